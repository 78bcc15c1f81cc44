/*
 * Holds typed references to the nine child views of apply_notification_item_layout, eight
 * TextViews and one ImageView, under a LinearLayout root. inflate inflates the layout with or
 * without a parent and passes the root to bind, which is the only caller of the private
 * constructor. bind looks the views up in a fixed order and throws on the first absent ID. A
 * binding that exists therefore has every field set to a found view.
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

public final class ApplyNotificationItemLayoutBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changdiText;

  @NonNull
  public final TextView dateLevelText;

  @NonNull
  public final TextView dateText;

  /**
   * The only non-text view here; bind expects an ImageView under R.id.image.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView jiaolianText;

  @NonNull
  public final TextView kechengText;

  @NonNull
  public final TextView reserveTitleText;

  @NonNull
  public final TextView reserveTypeText;

  @NonNull
  public final TextView timeText;

  /**
   * Private; arguments arrive from bind only after each passed its null check.
   */
  private ApplyNotificationItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changdiText, @NonNull TextView dateLevelText, @NonNull TextView dateText,
      @NonNull ImageView image, @NonNull TextView jiaolianText, @NonNull TextView kechengText,
      @NonNull TextView reserveTitleText, @NonNull TextView reserveTypeText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.changdiText = changdiText;
    this.dateLevelText = dateLevelText;
    this.dateText = dateText;
    this.image = image;
    this.jiaolianText = jiaolianText;
    this.kechengText = kechengText;
    this.reserveTitleText = reserveTitleText;
    this.reserveTypeText = reserveTypeText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyNotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyNotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater would otherwise return the parent, and bind needs
    // this layout's own root.
    View root = inflater.inflate(R.layout.apply_notification_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyNotificationItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    // Any null lookup breaks out of this block with id left at the ID that failed.
    missingId: {
      id = R.id.changdiText;
      TextView changdiText = rootView.findViewById(id);
      if (changdiText == null) {
        break missingId;
      }

      id = R.id.dateLevelText;
      TextView dateLevelText = rootView.findViewById(id);
      if (dateLevelText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.image;
      // The type comes from the assignment, so a non-ImageView with this ID throws
      // ClassCastException rather than being reported as missing.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jiaolianText;
      TextView jiaolianText = rootView.findViewById(id);
      if (jiaolianText == null) {
        break missingId;
      }

      id = R.id.kechengText;
      TextView kechengText = rootView.findViewById(id);
      if (kechengText == null) {
        break missingId;
      }

      id = R.id.reserveTitleText;
      TextView reserveTitleText = rootView.findViewById(id);
      if (reserveTitleText == null) {
        break missingId;
      }

      id = R.id.reserveTypeText;
      TextView reserveTypeText = rootView.findViewById(id);
      if (reserveTypeText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ApplyNotificationItemLayoutBinding((LinearLayout) rootView, changdiText,
          dateLevelText, dateText, image, jiaolianText, kechengText, reserveTitleText,
          reserveTypeText, timeText);
    }
    // Example: if the first four views resolve but jiaolianText does not, id was last set to
    // R.id.jiaolianText. kechengText, reserveTitleText, reserveTypeText and timeText are then
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
