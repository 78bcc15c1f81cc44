/*
 * Binds the main_tab3_item_layout row: a LinearLayout root holding four TextViews and two
 * ImageViews. Either inflate overload ends in bind, which finds each view by id and then either
 * returns a complete binding or throws, naming the first view it could not find.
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

/**
 * Views within the layout {@code R.layout.main_tab3_item_layout} with access to direct references.
 */
public final class MainTab3ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView charImage;

  @NonNull
  public final TextView charNameText;

  @NonNull
  public final TextView contextSumText;

  @NonNull
  public final ImageView groupImage1;

  @NonNull
  public final TextView phoneText;

  /**
   * Arguments line up with the fields by position only. Four of them are TextViews, so a swap
   * between, say, addressText and phoneText would compile and bind the wrong views.
   */
  private MainTab3ItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull ImageView charImage, @NonNull TextView charNameText,
      @NonNull TextView contextSumText, @NonNull ImageView groupImage1,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.charImage = charImage;
    this.charNameText = charNameText;
    this.contextSumText = contextSumText;
    this.groupImage1 = groupImage1;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTab3ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTab3ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams during inflation. addView happens below only when
    // attachToParent is true, and the parent must then be non-null.
    View view = inflater.inflate(R.layout.main_tab3_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MainTab3ItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id first, so after a break it holds exactly the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = (TextView) rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.charImage;
      ImageView charImage = (ImageView) rootView.findViewById(id);
      if (charImage == null) {
        break missingId;
      }

      // A view under this id of a type other than TextView fails the cast with ClassCastException,
      // not through the missing-view path.
      id = R.id.charNameText;
      TextView charNameText = (TextView) rootView.findViewById(id);
      if (charNameText == null) {
        break missingId;
      }

      id = R.id.contextSumText;
      TextView contextSumText = (TextView) rootView.findViewById(id);
      if (contextSumText == null) {
        break missingId;
      }

      id = R.id.groupImage1;
      ImageView groupImage1 = (ImageView) rootView.findViewById(id);
      if (groupImage1 == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = (TextView) rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      // Six successful lookups lead here, and the root cast to LinearLayout is the final check.
      return new MainTab3ItemLayoutBinding((LinearLayout) rootView, addressText, charImage,
          charNameText, contextSumText, groupImage1, phoneText);
    }
    // For example, with contextSumText absent, the first three lookups pass, id holds
    // contextSumText's id, and the message ends with that resource's package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
