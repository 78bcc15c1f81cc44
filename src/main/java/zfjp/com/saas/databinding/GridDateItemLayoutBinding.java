/*
 * Binds the grid_date_item_layout resource, a LinearLayout root with two TextViews, skyText and
 * weekText, to public final fields. inflate creates the view tree and delegates to bind. bind
 * finds both children by ID and either returns the holder or throws, naming the first one missing.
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

public final class GridDateItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView skyText;

  @NonNull
  public final TextView weekText;

  /**
   * Private, so instances come only from bind, after both views are known to be non-null.
   */
  private GridDateItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView skyText,
      @NonNull TextView weekText) {
    this.rootView = rootView;
    this.skyText = skyText;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridDateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridDateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root itself. The parent only sizes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.grid_date_item_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridDateItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.skyText;
      TextView skyText = rootView.findViewById(id);
      if (skyText == null) {
        break missingId;
      }

      id = R.id.weekText;
      TextView weekText = rootView.findViewById(id);
      if (weekText == null) {
        break missingId;
      }

      return new GridDateItemLayoutBinding((LinearLayout) rootView, skyText, weekText);
    }
    // id is the ID that failed: skyText if both are missing, otherwise whichever one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
