/*
 * Wraps the invite_item_layout view tree, a FrameLayout root holding a single ImageView,
 * bannersImage. inflate builds the tree and passes it to bind, which looks the image up by id and
 * throws if it is absent, so any binding returned holds both views.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

/**
 * Views within the layout {@code R.layout.invite_item_layout} with access to direct references.
 */
public final class InviteItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannersImage;

  private InviteItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannersImage) {
    this.rootView = rootView;
    this.bannersImage = bannersImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.invite_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static InviteItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannersImage;
      ImageView bannersImage = (ImageView) rootView.findViewById(id);
      if (bannersImage == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of the wrong type shows up as
      // ClassCastException rather than as the missing-id error.
      return new InviteItemLayoutBinding((FrameLayout) rootView, bannersImage);
    }
    // id still holds bannersImage's id here, since that is the only lookup, so the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
