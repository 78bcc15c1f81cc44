/*
 * Binds the eight views of the activity_schedule_layout layout, several TextViews, a LinearLayout
 * and a RecyclerView, to final fields under a LinearLayout root. Both inflate overloads end in
 * bind, which can also be called directly on an existing root. bind looks up the ids in a fixed
 * order and creates the instance only if all are present. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityScheduleLayoutBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot and typed to match the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carTypeText;

  /**
   * Typed as a TextView in this layout, so click listeners and text calls go through the TextView
   * API.
   */
  @NonNull
  public final TextView commitBu;

  @NonNull
  public final TextView extDateText;

  @NonNull
  public final TextView itemTypeText;

  @NonNull
  public final LinearLayout leftImage;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView titleText;

  /**
   * Reachable only from bind, which passes views already checked for null.
   */
  private ActivityScheduleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carTypeText, @NonNull TextView commitBu, @NonNull TextView extDateText,
      @NonNull TextView itemTypeText, @NonNull LinearLayout leftImage,
      @NonNull RecyclerView recylerView, @NonNull TextView startDateText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.carTypeText = carTypeText;
    this.commitBu = commitBu;
    this.extDateText = extDateText;
    this.itemTypeText = itemTypeText;
    this.leftImage = leftImage;
    this.recylerView = recylerView;
    this.startDateText = startDateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent; the parent only
    // supplies layout params, and attachment happens below.
    View root = inflater.inflate(R.layout.activity_schedule_layout, parent, false);
    // A null parent combined with attachToParent true fails here, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run carTypeText first and titleText last. Example: if the first six are found but
   * startDateText is missing, id is R.id.startDateText at the break and that name is reported,
   * while recylerView and the earlier views are discarded.
   */
  @NonNull
  public static ActivityScheduleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.carTypeText;
      TextView carTypeText = rootView.findViewById(id);
      if (carTypeText == null) {
        break missingId;
      }

      id = R.id.commitBu;
      // The view with this id must be a TextView or a subclass, such as a Button, or this
      // assignment throws ClassCastException.
      TextView commitBu = rootView.findViewById(id);
      if (commitBu == null) {
        break missingId;
      }

      id = R.id.extDateText;
      TextView extDateText = rootView.findViewById(id);
      if (extDateText == null) {
        break missingId;
      }

      id = R.id.itemTypeText;
      TextView itemTypeText = rootView.findViewById(id);
      if (itemTypeText == null) {
        break missingId;
      }

      id = R.id.leftImage;
      LinearLayout leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = rootView.findViewById(id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.startDateText;
      TextView startDateText = rootView.findViewById(id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all eight views were found.
      return new ActivityScheduleLayoutBinding((LinearLayout) rootView, carTypeText, commitBu,
          extDateText, itemTypeText, leftImage, recylerView, startDateText, titleText);
    }
    // Only reachable through a break; the message carries the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
