/*
 * Binds a schedule_item_layout tree, a LinearLayout root holding five TextViews named tixt1 to
 * tixt5. Either inflate overload inflates the resource and passes the root to bind. bind finds
 * each of the five by id and builds the instance only if all five are present; otherwise it
 * throws, naming the id that failed.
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

public final class ScheduleItemLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this type, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tixt1;

  @NonNull
  public final TextView tixt2;

  @NonNull
  public final TextView tixt3;

  @NonNull
  public final TextView tixt4;

  @NonNull
  public final TextView tixt5;

  private ScheduleItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tixt1,
      @NonNull TextView tixt2, @NonNull TextView tixt3, @NonNull TextView tixt4,
      @NonNull TextView tixt5) {
    this.rootView = rootView;
    this.tixt1 = tixt1;
    this.tixt2 = tixt2;
    this.tixt3 = tixt3;
    this.tixt4 = tixt4;
    this.tixt5 = tixt5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attachment stays false so that inflate
    // returns the item root itself. A true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.schedule_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here with id still set to the failing id. For example, if tixt1 and
    // tixt2 are found but tixt3 is not, id is R.id.tixt3 when the throw runs.
    missingId: {
      id = R.id.tixt1;
      TextView tixt1 = rootView.findViewById(id);
      if (tixt1 == null) {
        break missingId;
      }

      id = R.id.tixt2;
      TextView tixt2 = rootView.findViewById(id);
      if (tixt2 == null) {
        break missingId;
      }

      id = R.id.tixt3;
      TextView tixt3 = rootView.findViewById(id);
      if (tixt3 == null) {
        break missingId;
      }

      id = R.id.tixt4;
      TextView tixt4 = rootView.findViewById(id);
      if (tixt4 == null) {
        break missingId;
      }

      id = R.id.tixt5;
      TextView tixt5 = rootView.findViewById(id);
      if (tixt5 == null) {
        break missingId;
      }

      // Only reached once all five lookups are non-null. The root cast comes after them, so a root
      // of the wrong type gives a ClassCastException, not the missing-view message.
      return new ScheduleItemLayoutBinding((LinearLayout) rootView, tixt1, tixt2, tixt3, tixt4,
          tixt5);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
