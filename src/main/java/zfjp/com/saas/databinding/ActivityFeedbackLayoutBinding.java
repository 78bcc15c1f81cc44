/*
 * Binds R.layout.activity_feedback_layout, a ConstraintLayout root holding a header and one
 * EditText, to typed fields. inflate builds the view tree and passes it to bind. bind checks
 * headerVeiw first and then siginEdit. It either builds the instance or throws a
 * NullPointerException naming the first id it did not find.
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

public final class ActivityFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final EditText siginEdit;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityFeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the result is not attached to anything and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so the value handed to bind is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.activity_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.headerVeiw;
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      // Wrapping runs between the two lookups, so it happens before siginEdit is checked.
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.siginEdit;
      EditText siginEdit = rootView.findViewById(id);
      if (siginEdit == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityFeedbackLayoutBinding((ConstraintLayout) rootView, binding_headerVeiw,
          siginEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
