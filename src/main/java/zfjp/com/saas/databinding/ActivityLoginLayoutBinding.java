/*
 * Holds typed references to the root and the thirteen child views of the activity_login_layout
 * resource, so screen code can reach them without its own lookups. Either inflate overload builds
 * the view tree from that layout and passes it to bind, and bind can also be called alone on a
 * tree inflated elsewhere. bind finds each child by id and creates an instance only when all of
 * them are present, so every public field of an instance is non-null and set once.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityLoginLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, unlike the child views, which callers read directly
   * from the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cel2Text;

  @NonNull
  public final TextView celText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final Button loginBu;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CheckBox userCheck;

  @NonNull
  public final EditText userNameEdit;

  @NonNull
  public final RelativeLayout userNameLinear;

  @NonNull
  public final EditText userPasswordEdit;

  @NonNull
  public final RelativeLayout userPasswordLinear;

  @NonNull
  public final ImageView wxImage;

  /**
   * Private, so bind is the only path to an instance, and it passes in views it has already
   * checked for null.
   */
  private ActivityLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cel2Text, @NonNull TextView celText, @NonNull TextView codeText,
      @NonNull Button loginBu, @NonNull TextView phoneText, @NonNull TextView registerText,
      @NonNull TextView textView2, @NonNull CheckBox userCheck, @NonNull EditText userNameEdit,
      @NonNull RelativeLayout userNameLinear, @NonNull EditText userPasswordEdit,
      @NonNull RelativeLayout userPasswordLinear, @NonNull ImageView wxImage) {
    this.rootView = rootView;
    this.cel2Text = cel2Text;
    this.celText = celText;
    this.codeText = codeText;
    this.loginBu = loginBu;
    this.phoneText = phoneText;
    this.registerText = registerText;
    this.textView2 = textView2;
    this.userCheck = userCheck;
    this.userNameEdit = userNameEdit;
    this.userNameLinear = userNameLinear;
    this.userPasswordEdit = userPasswordEdit;
    this.userPasswordLinear = userPasswordLinear;
    this.wxImage = wxImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent, when given, only supplies layout params
    // for the root, and attaching happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // findViewById searches rootView and its descendants. Lookups run in this fixed order and stop
    // at the first miss, so only one absent view is reported. For example, if cel2Text and celText
    // are found but codeText is not, the block breaks with id equal to R.id.codeText and the ten
    // later lookups never run.
    missingId: {
      id = R.id.cel2Text;
      TextView cel2Text = rootView.findViewById(id);
      if (cel2Text == null) {
        break missingId;
      }

      id = R.id.celText;
      TextView celText = rootView.findViewById(id);
      if (celText == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.loginBu;
      Button loginBu = rootView.findViewById(id);
      if (loginBu == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.registerText;
      TextView registerText = rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.userCheck;
      CheckBox userCheck = rootView.findViewById(id);
      if (userCheck == null) {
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

      id = R.id.wxImage;
      ImageView wxImage = rootView.findViewById(id);
      if (wxImage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast then requires the tree's root to
      // be a ConstraintLayout, and any other root type throws ClassCastException here.
      return new ActivityLoginLayoutBinding((ConstraintLayout) rootView, cel2Text, celText,
          codeText, loginBu, phoneText, registerText, textView2, userCheck, userNameEdit,
          userNameLinear, userPasswordEdit, userPasswordLinear, wxImage);
    }
    // Turns the numeric id left by the break into its full resource name, so in the example above
    // the message names the codeText entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
