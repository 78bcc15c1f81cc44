/*
 * Binds a signin_item_layout tree: a LinearLayout root with two TextViews, dateText and godlText,
 * and an ImageView, itemImage. Both inflate overloads inflate the layout resource and pass its
 * root to bind. bind resolves the three children in order and builds the binding only when all are
 * present. Otherwise it throws, naming the first missing id.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class SigninItemLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView godlText;

  @NonNull
  public final ImageView itemImage;

  private SigninItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView godlText, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.godlText = godlText;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false so that the returned view is the item root that bind expects, and the
    // parent only supplies layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.signin_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup, id keeps that child's id. If dateText is found but godlText is not, the
    // message names R.id.godlText, and itemImage is never looked up.
    missingId: {
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.godlText;
      TextView godlText = rootView.findViewById(id);
      if (godlText == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded. The root cast happens here, after the child
      // checks.
      return new SigninItemLayoutBinding((LinearLayout) rootView, dateText, godlText, itemImage);
    }
    // Turns the failing id into its package:type/entry resource name, so the message shows a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
