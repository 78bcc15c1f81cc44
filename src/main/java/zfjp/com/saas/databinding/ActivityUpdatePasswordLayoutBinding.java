/*
 * Holds typed references to the views of activity_update_password_layout so callers can use them
 * without looking them up again. A binding is built by inflate, which inflates that layout and
 * passes the root to bind, or by calling bind directly on a root that is already inflated. bind
 * finds the twelve required child views by ID and stops at the first one that is absent, throwing
 * with its resource name. If all twelve are found, it passes them to the private constructor.
 * Every field is final, so the binding keeps the views that were found at bind time.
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

public final class ActivityUpdatePasswordLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it is given to ConstraintLayout, so a root of any other
   * class fails there with ClassCastException.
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
  public final EditText commitPasswordEdit;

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
  public final RelativeLayout userPasswordCommitLinear;

  @NonNull
  public final EditText userPasswordEdit;

  @NonNull
  public final RelativeLayout userPasswordLinear;

  /**
   * Private, so instances come only from bind, and bind calls it only after every lookup returned
   * non-null.
   */
  private ActivityUpdatePasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeEdit, @NonNull RelativeLayout codeLinear, @NonNull TextView codeText,
      @NonNull EditText commitPasswordEdit, @NonNull TextView loginText,
      @NonNull Button registerBu, @NonNull TextView textView2, @NonNull EditText userNameEdit,
      @NonNull RelativeLayout userNameLinear, @NonNull RelativeLayout userPasswordCommitLinear,
      @NonNull EditText userPasswordEdit, @NonNull RelativeLayout userPasswordLinear) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.codeLinear = codeLinear;
    this.codeText = codeText;
    this.commitPasswordEdit = commitPasswordEdit;
    this.loginText = loginText;
    this.registerBu = registerBu;
    this.textView2 = textView2;
    this.userNameEdit = userNameEdit;
    this.userNameLinear = userNameLinear;
    this.userPasswordCommitLinear = userPasswordCommitLinear;
    this.userPasswordEdit = userPasswordEdit;
    this.userPasswordLinear = userPasswordLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityUpdatePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but attach is always
    // false. LayoutInflater returns the parent when it attaches, and bind must receive this
    // layout's own root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_update_password_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call, with id still
    // holding the ID that was being searched for.
    missingId: {
      id = R.id.codeEdit;
      // findViewById searches rootView and its descendants and takes its result type from the
      // assignment. A view with this ID but a different class fails with ClassCastException
      // instead of being reported as missing.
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

      id = R.id.commitPasswordEdit;
      EditText commitPasswordEdit = rootView.findViewById(id);
      if (commitPasswordEdit == null) {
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

      id = R.id.userPasswordCommitLinear;
      RelativeLayout userPasswordCommitLinear = rootView.findViewById(id);
      if (userPasswordCommitLinear == null) {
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

      // Reached only when all twelve lookups succeeded.
      return new ActivityUpdatePasswordLayoutBinding((ConstraintLayout) rootView, codeEdit,
          codeLinear, codeText, commitPasswordEdit, loginText, registerBu, textView2, userNameEdit,
          userNameLinear, userPasswordCommitLinear, userPasswordEdit, userPasswordLinear);
    }
    // Example: if codeEdit and codeLinear are found but codeText is not, the break leaves id at
    // R.id.codeText, so the message gives codeText's full resource name, of the form
    // package:id/codeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
