/*
 * Binds activity_update_user_name_layout, exposing its name field and a nested binding for the
 * included header under a ConstraintLayout root. Both inflate overloads end in bind, which checks
 * headerVeiw and then nameEdit and throws with the name of the first one missing.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityUpdateUserNameLayoutBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final EditText nameEdit;

  private ActivityUpdateUserNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderViewLayoutBinding headerVeiw, @NonNull EditText nameEdit) {
    this.rootView = rootView;
    this.headerVeiw = headerVeiw;
    this.nameEdit = nameEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is this layout's root; attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_user_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserNameLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.headerVeiw;
      // Only a null check is made on this View; HeaderViewLayoutBinding.bind wraps it on the next
      // step.
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.nameEdit;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      return new ActivityUpdateUserNameLayoutBinding((ConstraintLayout) rootView, binding_headerVeiw,
          nameEdit);
    }
    // If headerVeiw is absent, nameEdit is never looked up, so the message names the earliest
    // missing ID in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
