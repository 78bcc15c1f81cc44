/*
 * Wraps curriculum_time_item_layout: a LinearLayout root with six required descendants, among them
 * a LinearLayout, a RelativeLayout named dian, an ImageView and three TextViews. The two inflate
 * overloads build the tree and delegate to bind. bind resolves each id in turn and returns a
 * binding holding final references, or stops at the first missing id and throws with its resource
 * name. Callers with an already inflated view can call bind directly and get the same checks.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class CurriculumTimeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLinear;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTypeText;

  @NonNull
  public final RelativeLayout dian;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView typeText;

  private CurriculumTimeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLinear, @NonNull TextView dateText, @NonNull TextView dateTypeText,
      @NonNull RelativeLayout dian, @NonNull ImageView iconImage, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.dateLinear = dateLinear;
    this.dateText = dateText;
    this.dateTypeText = dateTypeText;
    this.dian = dian;
    this.iconImage = iconImage;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurriculumTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurriculumTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false returns the inflated root, not the parent, and
    // still gives it layout params from that parent.
    View root = inflater.inflate(R.layout.curriculum_time_item_layout, parent, false);
    // When this flag is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurriculumTimeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the missing view. For
    // example, if iconImage is absent, dateLinear, dateText, dateTypeText and dian are found, id
    // is R.id.iconImage, and typeText is never searched.
    missingId:
    {
      id = R.id.dateLinear;
      LinearLayout dateLinear = rootView.findViewById(id);
      if (dateLinear == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dateTypeText;
      TextView dateTypeText = rootView.findViewById(id);
      if (dateTypeText == null) {
        break missingId;
      }

      id = R.id.dian;
      // The implicit cast means the view with id dian must be a RelativeLayout or a subclass, or a
      // ClassCastException is thrown here.
      RelativeLayout dian = rootView.findViewById(id);
      if (dian == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order; three
      // TextViews in a row make swaps easy to miss.
      return new CurriculumTimeItemLayoutBinding((LinearLayout) rootView, dateLinear, dateText,
          dateTypeText, dian, iconImage, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
