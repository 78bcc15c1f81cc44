/*
 * Binds the activity_my_sign_layout tree, a ConstraintLayout root containing an included header
 * and one EditText. The header view is passed to HeaderViewLayoutBinding.bind and kept as that
 * nested binding, while the EditText is kept directly.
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

public final class ActivityMySignLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final EditText siginEdit;

  private ActivityMySignLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderViewLayoutBinding headerVeiw, @NonNull EditText siginEdit) {
    this.rootView = rootView;
    this.headerVeiw = headerVeiw;
    this.siginEdit = siginEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does so only when asked.
    View root = inflater.inflate(R.layout.activity_my_sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySignLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The header is looked up and bound first. If it is missing, the error names headerVeiw even
      // when siginEdit is absent too, and any exception from the nested bind propagates before
      // siginEdit is checked.
      id = R.id.headerVeiw;
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.siginEdit;
      EditText siginEdit = rootView.findViewById(id);
      if (siginEdit == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and it runs only once both lookups
      // have succeeded.
      return new ActivityMySignLayoutBinding((ConstraintLayout) rootView, binding_headerVeiw,
          siginEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
