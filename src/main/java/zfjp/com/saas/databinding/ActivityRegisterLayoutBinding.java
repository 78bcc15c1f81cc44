/*
 * Binds the ten views of the activity_register_layout layout, three EditTexts, their three
 * RelativeLayout containers, a button and three TextViews, to final typed fields. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves each id in declaration order
 * and constructs the object only when none is missing; on the first miss it throws with that id's
 * resource name. The ConstraintLayout root is kept privately and returned by getRoot.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityRegisterLayoutBinding implements ViewBinding {
  /**
   * Private root, typed as ConstraintLayout because bind casts to that type; other code can reach
   * it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final RelativeLayout codeLinear;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final Button registerBu;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final EditText userNameEdit;

  @NonNull
  public final RelativeLayout userNameLinear;

  @NonNull
  public final EditText userPasswordEdit;

  @NonNull
  public final RelativeLayout userPasswordLinear;

  private ActivityRegisterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeEdit, @NonNull RelativeLayout codeLinear, @NonNull TextView codeText,
      @NonNull TextView loginText, @NonNull Button registerBu, @NonNull TextView textView2,
      @NonNull EditText userNameEdit, @NonNull RelativeLayout userNameLinear,
      @NonNull EditText userPasswordEdit, @NonNull RelativeLayout userPasswordLinear) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.codeLinear = codeLinear;
    this.codeText = codeText;
    this.loginText = loginText;
    this.registerBu = registerBu;
    this.textView2 = textView2;
    this.userNameEdit = userNameEdit;
    this.userNameLinear = userNameLinear;
    this.userPasswordEdit = userPasswordEdit;
    this.userPasswordLinear = userPasswordLinear;
  }

  /**
   * Returns the root that was passed to bind, which is the view to attach when showing this
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given here, so the caller has to attach the returned root itself.
   */
  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root and not the parent, even when the
    // caller wants attachment; the parent is used only for layout params, and attachment is done
    // below.
    View root = inflater.inflate(R.layout.activity_register_layout, parent, false);
    // If attachToParent is true, parent must not be null, since it is dereferenced directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are looked up in a fixed order starting with codeEdit. If, say, codeEdit, codeLinear
   * and codeText are found but loginText is not, the break leaves id at R.id.loginText, and only
   * that name appears in the exception.
   */
  @NonNull
  public static ActivityRegisterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.codeEdit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.codeLinear;
      RelativeLayout codeLinear = rootView.findViewById(id);
      if (codeLinear == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.registerBu;
      Button registerBu = rootView.findViewById(id);
      if (registerBu == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.userNameEdit;
      EditText userNameEdit = rootView.findViewById(id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = R.id.userNameLinear;
      RelativeLayout userNameLinear = rootView.findViewById(id);
      if (userNameLinear == null) {
        break missingId;
      }

      id = R.id.userPasswordEdit;
      EditText userPasswordEdit = rootView.findViewById(id);
      if (userPasswordEdit == null) {
        break missingId;
      }

      id = R.id.userPasswordLinear;
      RelativeLayout userPasswordLinear = rootView.findViewById(id);
      if (userPasswordLinear == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a root of any other type throws ClassCastException here,
      // after all ten lookups have passed.
      return new ActivityRegisterLayoutBinding((ConstraintLayout) rootView, codeEdit, codeLinear,
          codeText, loginText, registerBu, textView2, userNameEdit, userNameLinear, userPasswordEdit,
          userPasswordLinear);
    }
    // Reached only when a lookup returned null. The resource name of the last attempted id makes
    // up the message, so no half-built binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
