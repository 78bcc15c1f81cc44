/*
 * Binds the head_view_layout resource, a ConstraintLayout root holding an ImageView and a
 * TextView, to public final fields. inflate creates the view tree and passes the root to bind.
 * bind resolves headBackImage and then headTitleText by ID and either builds the holder or throws
 * for the first one not found.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class HeadViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headBackImage;

  @NonNull
  public final TextView headTitleText;

  /**
   * Reached only through bind, so both view arguments have already been null-checked.
   */
  private HeadViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headBackImage, @NonNull TextView headTitleText) {
    this.rootView = rootView;
    this.headBackImage = headBackImage;
    this.headTitleText = headTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout root itself. The parent only supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.head_view_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadViewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.headBackImage;
      ImageView headBackImage = rootView.findViewById(id);
      if (headBackImage == null) {
        break missingId;
      }

      id = R.id.headTitleText;
      TextView headTitleText = rootView.findViewById(id);
      if (headTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new HeadViewLayoutBinding((ConstraintLayout) rootView, headBackImage, headTitleText);
    }
    // id names the first missing view, checked in headBackImage, headTitleText order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
