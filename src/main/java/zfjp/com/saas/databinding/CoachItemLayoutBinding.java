/*
 * Keeps typed references to the eight child views of coach_item_layout, six TextViews and two
 * ImageViews, under a LinearLayout root. inflate creates the layout and forwards its root to bind.
 * bind looks the views up in a fixed order. It either passes them all to the private constructor
 * or throws with the resource name of the first one missing.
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

public final class CoachItemLayoutBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCoachText;

  @NonNull
  public final TextView coachAddressText;

  @NonNull
  public final TextView coachEvaluateText;

  @NonNull
  public final ImageView coachImage;

  @NonNull
  public final TextView coachMobleText;

  @NonNull
  public final TextView coachNameText;

  /**
   * A TextView, looked up under R.id.coachType.
   */
  @NonNull
  public final TextView coachType;

  /**
   * The second ImageView besides coachImage; bind expects an ImageView under R.id.vipImage.
   */
  @NonNull
  public final ImageView vipImage;

  /**
   * Private; bind calls it only after all eight lookups returned non-null.
   */
  private CoachItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addCoachText,
      @NonNull TextView coachAddressText, @NonNull TextView coachEvaluateText,
      @NonNull ImageView coachImage, @NonNull TextView coachMobleText,
      @NonNull TextView coachNameText, @NonNull TextView coachType, @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.addCoachText = addCoachText;
    this.coachAddressText = coachAddressText;
    this.coachEvaluateText = coachEvaluateText;
    this.coachImage = coachImage;
    this.coachMobleText = coachMobleText;
    this.coachNameText = coachNameText;
    this.coachType = coachType;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater would return the parent when attaching, and bind
    // needs this layout's own root.
    View root = inflater.inflate(R.layout.coach_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    // A null lookup breaks out of this block, leaving id at the ID that was not found.
    missingId: {
      id = R.id.addCoachText;
      TextView addCoachText = rootView.findViewById(id);
      if (addCoachText == null) {
        break missingId;
      }

      id = R.id.coachAddressText;
      TextView coachAddressText = rootView.findViewById(id);
      if (coachAddressText == null) {
        break missingId;
      }

      id = R.id.coachEvaluateText;
      TextView coachEvaluateText = rootView.findViewById(id);
      if (coachEvaluateText == null) {
        break missingId;
      }

      id = R.id.coachImage;
      // The result type comes from the assignment, so a view with this ID of another class throws
      // ClassCastException.
      ImageView coachImage = rootView.findViewById(id);
      if (coachImage == null) {
        break missingId;
      }

      id = R.id.coachMobleText;
      TextView coachMobleText = rootView.findViewById(id);
      if (coachMobleText == null) {
        break missingId;
      }

      id = R.id.coachNameText;
      TextView coachNameText = rootView.findViewById(id);
      if (coachNameText == null) {
        break missingId;
      }

      id = R.id.coachType;
      TextView coachType = rootView.findViewById(id);
      if (coachType == null) {
        break missingId;
      }

      id = R.id.vipImage;
      ImageView vipImage = rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new CoachItemLayoutBinding((LinearLayout) rootView, addCoachText, coachAddressText,
          coachEvaluateText, coachImage, coachMobleText, coachNameText, coachType, vipImage);
    }
    // Example: if only vipImage is absent, the seven earlier lookups succeed, the break happens at
    // the last step, and the message names vipImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
