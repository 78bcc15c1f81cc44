/*
 * Binds practiv_zx_item_layout, a ConstraintLayout with three TextViews: countText, itemText and
 * titleText. inflate turns the layout into views, and bind collects the three children by id into
 * a holder returned to the caller. The caller reads and writes the views through its fields. bind
 * fails fast with a NullPointerException for the first id it cannot find.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class PractivZxItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView titleText;

  private PractivZxItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countText, @NonNull TextView itemText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.countText = countText;
    this.itemText = itemText;
    this.titleText = titleText;
  }

  /**
   * The return type is ConstraintLayout, matching the cast in bind, so callers get
   * constraint-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PractivZxItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PractivZxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root, not the parent, is returned; the
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.practiv_zx_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PractivZxItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order is countText, itemText, titleText, so with itemText and titleText both absent, only
    // itemText is reported.
    missingId: {
      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PractivZxItemLayoutBinding((ConstraintLayout) rootView, countText, itemText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
