/*
 * Gives typed access to the views of the coach_list_item_layout resource. Both inflate overloads
 * end in bind, and callers may also call bind directly on a tree they have already inflated. bind
 * looks up six child views by id and throws as soon as one is absent. Otherwise it returns an
 * object that holds the LinearLayout root and final references to those children, so each lookup
 * runs once per inflated tree.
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

public final class CoachListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coachAddressText;

  @NonNull
  public final LinearLayout coachDataLINEAR;

  @NonNull
  public final TextView coachEvaluateText;

  @NonNull
  public final ImageView coachImage;

  @NonNull
  public final TextView coachMobleText;

  @NonNull
  public final TextView coachNameText;

  private CoachListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coachAddressText, @NonNull LinearLayout coachDataLINEAR,
      @NonNull TextView coachEvaluateText, @NonNull ImageView coachImage,
      @NonNull TextView coachMobleText, @NonNull TextView coachNameText) {
    this.rootView = rootView;
    this.coachAddressText = coachAddressText;
    this.coachDataLINEAR = coachDataLINEAR;
    this.coachEvaluateText = coachEvaluateText;
    this.coachImage = coachImage;
    this.coachMobleText = coachMobleText;
    this.coachNameText = coachNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. Attaching is done separately below, which keeps the inflated root,
    // not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.coach_list_item_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break out of this labeled block leaves it naming
    // the view that was not found. For example, if coachEvaluateText is absent, the first two
    // lookups pass and id ends as R.id.coachEvaluateText.
    missingId:
    {
      id = R.id.coachAddressText;
      TextView coachAddressText = rootView.findViewById(id);
      if (coachAddressText == null) {
        break missingId;
      }

      id = R.id.coachDataLINEAR;
      LinearLayout coachDataLINEAR = rootView.findViewById(id);
      if (coachDataLINEAR == null) {
        break missingId;
      }

      id = R.id.coachEvaluateText;
      TextView coachEvaluateText = rootView.findViewById(id);
      if (coachEvaluateText == null) {
        break missingId;
      }

      id = R.id.coachImage;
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

      // Reached only when all six lookups return non-null. The cast requires the inflated root
      // itself to be a LinearLayout, or it throws ClassCastException.
      return new CoachListItemLayoutBinding((LinearLayout) rootView, coachAddressText,
          coachDataLINEAR, coachEvaluateText, coachImage, coachMobleText, coachNameText);
    }
    // The integer id is turned into its full resource name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
