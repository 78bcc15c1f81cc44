/*
 * Gives typed access to the thirteen views of the activity_practivity_statistics_layout resource,
 * including a ProgressBar and two RelativeLayout containers. inflate creates the tree and passes
 * its root to bind. bind looks the ids up in a fixed order, then builds the binding through the
 * private constructor only if every view was found; the first missing id ends the lookups and is
 * reported in a NullPointerException. All fields are final, so a binding keeps pointing at the
 * views it found when bind ran.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityPractivityStatisticsLayoutBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; the cast in bind requires a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTmText;

  /**
   * Looked up as a plain RelativeLayout, with no nested binding, so its children are reached only
   * through the other fields or by searching this view.
   */
  @NonNull
  public final RelativeLayout headerVeiw;

  @NonNull
  public final TextView kmTitleText;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView logText;

  /**
   * Assigning the generic lookup to ProgressBar checks the class, so a view with this id of
   * another type throws ClassCastException in bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView syText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final RelativeLayout userRelative;

  @NonNull
  public final View view;

  @NonNull
  public final TextView zsText;

  private ActivityPractivityStatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorTmText, @NonNull RelativeLayout headerVeiw,
      @NonNull TextView kmTitleText, @NonNull ImageView leftImage, @NonNull TextView logText,
      @NonNull ProgressBar progressBar, @NonNull TextView syText, @NonNull TextView titleText,
      @NonNull ImageView userImage, @NonNull TextView userNameText,
      @NonNull RelativeLayout userRelative, @NonNull View view, @NonNull TextView zsText) {
    this.rootView = rootView;
    this.errorTmText = errorTmText;
    this.headerVeiw = headerVeiw;
    this.kmTitleText = kmTitleText;
    this.leftImage = leftImage;
    this.logText = logText;
    this.progressBar = progressBar;
    this.syText = syText;
    this.titleText = titleText;
    this.userImage = userImage;
    this.userNameText = userNameText;
    this.userRelative = userRelative;
    this.view = view;
    this.zsText = zsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPractivityStatisticsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent, so no parent layout parameters are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPractivityStatisticsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the view is attached only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_practivity_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPractivityStatisticsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each of the thirteen lookups searches the whole subtree under rootView; only the final
    // return exits the block without a break.
    missingId: {
      id = R.id.errorTmText;
      TextView errorTmText = rootView.findViewById(id);
      if (errorTmText == null) {
        break missingId;
      }

      id = R.id.headerVeiw;
      RelativeLayout headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }

      id = R.id.kmTitleText;
      TextView kmTitleText = rootView.findViewById(id);
      if (kmTitleText == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.logText;
      TextView logText = rootView.findViewById(id);
      if (logText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.syText;
      TextView syText = rootView.findViewById(id);
      if (syText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userRelative;
      RelativeLayout userRelative = rootView.findViewById(id);
      if (userRelative == null) {
        break missingId;
      }

      // The view field is typed as plain View, so this check covers only the id's presence.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.zsText;
      TextView zsText = rootView.findViewById(id);
      if (zsText == null) {
        break missingId;
      }

      // Argument order must match the constructor; neighbouring TextView parameters such as
      // syText, titleText and zsText would accept each other's views without a compile error.
      return new ActivityPractivityStatisticsLayoutBinding((LinearLayout) rootView, errorTmText,
          headerVeiw, kmTitleText, leftImage, logText, progressBar, syText, titleText, userImage,
          userNameText, userRelative, view, zsText);
    }
    // The id that caused the break is turned into its full resource name: if userRelative alone is
    // missing, the first ten lookups pass, id is R.id.userRelative, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
