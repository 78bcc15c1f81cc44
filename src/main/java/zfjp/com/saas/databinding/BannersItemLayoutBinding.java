/*
 * Binds banners_item_layout, whose LinearLayout root must contain one ImageView with ID
 * bannersImage. Both inflate overloads end in bind, which returns the binding or throws with that
 * ID's resource name.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class BannersItemLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannersImage;

  private BannersItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannersImage) {
    this.rootView = rootView;
    this.bannersImage = bannersImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind receives the root and not the parent; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.banners_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannersItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.bannersImage;
      // A view with this ID that is not an ImageView throws ClassCastException instead of being
      // reported as missing.
      ImageView bannersImage = rootView.findViewById(id);
      if (bannersImage == null) {
        break missingId;
      }

      return new BannersItemLayoutBinding((LinearLayout) rootView, bannersImage);
    }
    // Reachable only when bannersImage was not found, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
