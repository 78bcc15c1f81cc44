/*
 * Binds the toast_custom_layout resource, a ConstraintLayout root holding an ImageView and a
 * TextView, to typed final fields. Both inflate overloads inflate the resource and then call bind.
 * bind resolves each child by ID in a fixed order and constructs the binding only once every
 * lookup has succeeded; otherwise it throws NullPointerException carrying the resource name of the
 * missing view.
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

public final class ToastCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icomImage;

  @NonNull
  public final TextView titleText;

  private ToastCustomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icomImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icomImage = icomImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so that parent only provides layout params. When attachToParent is
    // true, the view is added to parent just before binding, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.toast_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and stop at the first miss, so if both views are absent the
    // exception names icomImage, not titleText.
    missingId: {
      ImageView icomImage = rootView.findViewById(R.id.icomImage);
      if (icomImage == null) {
        id = R.id.icomImage;
        break missingId;
      }
      TextView titleText = rootView.findViewById(R.id.titleText);
      if (titleText == null) {
        id = R.id.titleText;
        break missingId;
      }
      return new ToastCustomLayoutBinding((ConstraintLayout) rootView, icomImage, titleText);
    }
    // getResourceName turns the int ID into its package:type/name form so the message is readable.
    // This line is reached only through a break, which has already set id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
