/*
 * Binds ored_item_layout, whose LinearLayout root holds actualPriceText and shopDetailNameText.
 * Both inflate methods end in bind, which verifies that each id exists before the private
 * constructor runs. Callers can therefore use either field without a null check.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class OredItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPriceText;

  @NonNull
  public final TextView shopDetailNameText;

  private OredItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView actualPriceText,
      @NonNull TextView shopDetailNameText) {
    this.rootView = rootView;
    this.actualPriceText = actualPriceText;
    this.shopDetailNameText = shopDetailNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OredItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OredItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ored_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OredItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.actualPriceText;
      // findViewById looks at the root and all its descendants, and its generic result is cast to
      // TextView. A view of another type under this id throws ClassCastException instead of being
      // reported as missing.
      TextView actualPriceText = rootView.findViewById(id);
      if (actualPriceText == null) {
        break missingId;
      }

      id = R.id.shopDetailNameText;
      TextView shopDetailNameText = rootView.findViewById(id);
      if (shopDetailNameText == null) {
        break missingId;
      }

      return new OredItemLayoutBinding((LinearLayout) rootView, actualPriceText,
          shopDetailNameText);
    }
    // Executed only after a break; getResourceName yields the package-qualified name of the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
