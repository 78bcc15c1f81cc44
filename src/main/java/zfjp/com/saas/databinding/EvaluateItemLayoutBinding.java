/*
 * Binds the view tree of the evaluate_item_layout resource to typed fields. Its LinearLayout root
 * holds seven TextViews, one RatingBar, one RelativeLayout and two ImageViews. inflate builds the
 * tree and delegates to bind. bind checks the eleven IDs in a fixed order and either returns a
 * holder whose fields are all non-null or throws, naming the first ID it could not find. The
 * holder keeps no other state, so callers read and write the views straight through its fields and
 * getRoot.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class EvaluateItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView jlNameText;

  @NonNull
  public final TextView kechengText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final RelativeLayout userDataRelative;

  /**
   * userImage and userImager are two separate IDs, and bind requires both, so removing either from
   * the layout makes every bind call throw.
   */
  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView userImager;

  @NonNull
  public final TextView userNameText;

  /**
   * Parameter order must match the argument order at the return in bind, because four ImageView or
   * TextView pairs of the same type could be swapped silently.
   */
  private EvaluateItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView jlNameText, @NonNull TextView kechengText, @NonNull RatingBar ratingBar,
      @NonNull TextView remarkText, @NonNull TextView timeText, @NonNull TextView typeText,
      @NonNull RelativeLayout userDataRelative, @NonNull ImageView userImage,
      @NonNull ImageView userImager, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.jlNameText = jlNameText;
    this.kechengText = kechengText;
    this.ratingBar = ratingBar;
    this.remarkText = remarkText;
    this.timeText = timeText;
    this.typeText = typeText;
    this.userDataRelative = userDataRelative;
    this.userImage = userImage;
    this.userImager = userImager;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a detached root: a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. The parent only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.evaluate_item_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.jlNameText;
      TextView jlNameText = rootView.findViewById(id);
      if (jlNameText == null) {
        break missingId;
      }

      id = R.id.kechengText;
      TextView kechengText = rootView.findViewById(id);
      if (kechengText == null) {
        break missingId;
      }

      // The generic findViewById result is cast to RatingBar on assignment. A view with this ID of
      // another class therefore throws ClassCastException here instead of reaching the null check.
      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.userDataRelative;
      RelativeLayout userDataRelative = rootView.findViewById(id);
      if (userDataRelative == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userImager;
      ImageView userImager = rootView.findViewById(id);
      if (userImager == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only after all eleven views were found. The cast fails if the root is not a
      // LinearLayout.
      return new EvaluateItemLayoutBinding((LinearLayout) rootView, dateText, jlNameText,
          kechengText, ratingBar, remarkText, timeText, typeText, userDataRelative, userImage,
          userImager, userNameText);
    }
    // id holds the last ID assigned before the break. For example, if dateText and jlNameText
    // exist but kechengText does not, the message names kechengText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
