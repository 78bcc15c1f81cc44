/*
 * Binds R.layout.activity_images_layout, a LinearLayout root, to a header sub-binding and a
 * ViewPager2. Either inflate method builds the tree and ends in bind. bind resolves headerVeiw and
 * then imagePager. If one is missing, it throws a NullPointerException naming that id; otherwise
 * it returns an instance whose fields never change.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import zfjp.com.saas.R;

public final class ActivityImagesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final ViewPager2 imagePager;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private ActivityImagesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderViewLayoutBinding headerVeiw, @NonNull ViewPager2 imagePager) {
    this.rootView = rootView;
    this.headerVeiw = headerVeiw;
    this.imagePager = imagePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done separately, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_images_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.headerVeiw;
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      // Runs only after headerVeiw is known to be non-null, and before imagePager is looked up.
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.imagePager;
      ViewPager2 imagePager = rootView.findViewById(id);
      if (imagePager == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only a root of that type; any other root throws
      // ClassCastException.
      return new ActivityImagesLayoutBinding((LinearLayout) rootView, binding_headerVeiw,
          imagePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
