/*
 * Binds the image_page_item_layout resource, a RelativeLayout root holding one ImageView,
 * icomImage, to a public final field. inflate creates the view tree and hands the root to bind.
 * bind either finds icomImage and returns the holder or throws an exception that names the missing
 * ID.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ImagePageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icomImage;

  /**
   * Private, so every instance comes from bind with a non-null icomImage.
   */
  private ImagePageItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icomImage) {
    this.rootView = rootView;
    this.icomImage = icomImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with a null parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root itself, with LayoutParams built for
    // parent when one is given.
    View root = inflater.inflate(R.layout.image_page_item_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePageItemLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.icomImage;
      ImageView icomImage = rootView.findViewById(id);
      if (icomImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new ImagePageItemLayoutBinding((RelativeLayout) rootView, icomImage);
    }
    // id can only be icomImage's ID, the single lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
