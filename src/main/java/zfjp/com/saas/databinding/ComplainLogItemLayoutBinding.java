/*
 * Wraps the view tree of complain_log_item_layout, whose LinearLayout root holds fourteen required
 * child views: text fields, two LinearLayouts and four ImageViews. Callers get an instance from
 * either inflate overload or from bind on an existing tree; every route funnels through bind. bind
 * resolves each id once and stores the views in final public fields, so later code reads them
 * without further searches. If any id cannot be found, no binding is created and a
 * NullPointerException names the absent view.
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

public final class ComplainLogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coachText;

  @NonNull
  public final TextView complainTypeText;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView curriculumText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final LinearLayout imageLinear;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout reserveLinear;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final ImageView userImager;

  @NonNull
  public final TextView userNameText;

  private ComplainLogItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView coachText,
      @NonNull TextView complainTypeText, @NonNull TextView contextText,
      @NonNull TextView curriculumText, @NonNull TextView dateText, @NonNull TextView exitText,
      @NonNull LinearLayout imageLinear, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull LinearLayout reserveLinear,
      @NonNull TextView schoolText, @NonNull ImageView userImager, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.coachText = coachText;
    this.complainTypeText = complainTypeText;
    this.contextText = contextText;
    this.curriculumText = curriculumText;
    this.dateText = dateText;
    this.exitText = exitText;
    this.imageLinear = imageLinear;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.reserveLinear = reserveLinear;
    this.schoolText = schoolText;
    this.userImager = userImager;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplainLogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplainLogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to that
    // parent while still returning the root itself. Passing true would return the parent instead,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.complain_log_item_layout, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplainLogItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in the order below, and each sets id before it is tried. The first
    // null result breaks out with id still set. For example, if imageView2 is missing, coachText
    // through imageView1 succeed, id is R.id.imageView2, and imageView3 onward are never searched.
    missingId:
    {
      id = R.id.coachText;
      TextView coachText = rootView.findViewById(id);
      if (coachText == null) {
        break missingId;
      }

      id = R.id.complainTypeText;
      TextView complainTypeText = rootView.findViewById(id);
      if (complainTypeText == null) {
        break missingId;
      }

      id = R.id.contextText;
      TextView contextText = rootView.findViewById(id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.curriculumText;
      TextView curriculumText = rootView.findViewById(id);
      if (curriculumText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.exitText;
      TextView exitText = rootView.findViewById(id);
      if (exitText == null) {
        break missingId;
      }

      // Each lookup starts from rootView and findViewById searches all descendants, so this code
      // does not depend on whether the image views sit inside imageLinear or elsewhere in the
      // tree.
      id = R.id.imageLinear;
      LinearLayout imageLinear = rootView.findViewById(id);
      if (imageLinear == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.reserveLinear;
      LinearLayout reserveLinear = rootView.findViewById(id);
      if (reserveLinear == null) {
        break missingId;
      }

      id = R.id.schoolText;
      TextView schoolText = rootView.findViewById(id);
      if (schoolText == null) {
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

      // Many arguments share the TextView or ImageView type, so the compiler cannot catch a
      // swapped pair. This order must match the constructor's parameter list exactly.
      return new ComplainLogItemLayoutBinding((LinearLayout) rootView, coachText, complainTypeText,
          contextText, curriculumText, dateText, exitText, imageLinear, imageView1, imageView2,
          imageView3, reserveLinear, schoolText, userImager, userNameText);
    }
    // The id is resolved to its resource name only on the failure path, so successful binds never
    // touch Resources for names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
