/*
 * Binds the activity_start_main_layout tree to a LinearLayout root and three required children:
 * startLogoImage, startPhoneImage and startTextImage. The inflate overloads build the tree and
 * pass it to bind. bind looks up the three IDs in that order and constructs the binding only when
 * all are found; otherwise it throws a NullPointerException with the first missing resource name.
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

public final class ActivityStartMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView startLogoImage;

  @NonNull
  public final ImageView startPhoneImage;

  /**
   * Typed LinearLayout, not ImageView; bind assigns the lookup to that type and fails with
   * ClassCastException if the view under this ID is of another class.
   */
  @NonNull
  public final LinearLayout startTextImage;

  private ActivityStartMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView startLogoImage, @NonNull ImageView startPhoneImage,
      @NonNull LinearLayout startTextImage) {
    this.rootView = rootView;
    this.startLogoImage = startLogoImage;
    this.startPhoneImage = startPhoneImage;
    this.startTextImage = startTextImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is done by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_start_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartMainLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.startLogoImage;
      ImageView startLogoImage = rootView.findViewById(id);
      if (startLogoImage == null) {
        break missingId;
      }

      id = R.id.startPhoneImage;
      ImageView startPhoneImage = rootView.findViewById(id);
      if (startPhoneImage == null) {
        break missingId;
      }

      id = R.id.startTextImage;
      LinearLayout startTextImage = rootView.findViewById(id);
      if (startTextImage == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens last, after all three lookups have passed.
      return new ActivityStartMainLayoutBinding((LinearLayout) rootView, startLogoImage,
          startPhoneImage, startTextImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
