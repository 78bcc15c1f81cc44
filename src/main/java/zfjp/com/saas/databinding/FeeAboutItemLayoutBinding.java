/*
 * Binds the fee_about_item_layout resource, a LinearLayout root holding one ImageView and two
 * TextViews, to public final fields. inflate creates the view tree and passes its root to bind.
 * bind finds the three children by ID, in order, and either builds the holder or throws for the
 * first one missing.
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

public final class FeeAboutItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView shopPriceText;

  /**
   * Only bind calls this, after each view has passed its null check, which keeps the NonNull
   * annotations true.
   */
  private FeeAboutItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkImage,
      @NonNull TextView shopNameText, @NonNull TextView shopPriceText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.shopNameText = shopNameText;
    this.shopPriceText = shopPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeAboutItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeAboutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout root with LayoutParams built for
    // that parent, but leaves it detached.
    View root = inflater.inflate(R.layout.fee_about_item_layout, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation. A null parent with attachToParent set to true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeAboutItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.checkImage;
      ImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.shopPriceText;
      TextView shopPriceText = rootView.findViewById(id);
      if (shopPriceText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type.
      return new FeeAboutItemLayoutBinding((LinearLayout) rootView, checkImage, shopNameText,
          shopPriceText);
    }
    // id is the ID of the lookup that failed, so the message names the first missing view in
    // checkImage, shopNameText, shopPriceText order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
