/*
 * Binds the tab-five screen layout to typed fields: inflate builds the view tree from
 * R.layout.main_tab5_fragment_layout and hands its root to bind. bind looks up each of eighteen
 * child views by id and passes them, with the root, to the private constructor. Callers keep the
 * returned object and reach the views through its public final fields or getRoot, so no further
 * findViewById calls are needed. bind can also be used on its own with a tree inflated elsewhere,
 * as long as the root is a NestedScrollView and every listed id is present; otherwise it throws
 * before any binding object exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls after every
 * lookup has succeeded, so no field of a returned instance is null.
 */
public final class MainTab5FragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView allCurriculumText;

  @NonNull
  public final ImageView biaoImage;

  @NonNull
  public final TextView curriculumText;

  @NonNull
  public final TextView easeOutText;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final ImageView herderImage;

  @NonNull
  public final RelativeLayout herderLinear;

  @NonNull
  public final LinearLayout kechengLinear;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout manngenLinear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView surplusText;

  @NonNull
  public final LinearLayout userDataLinear;

  @NonNull
  public final TextView userEditText;

  @NonNull
  public final TextView userMonyText;

  @NonNull
  public final TextView userNameText;

  /**
   * Typed as plain View, so any widget carrying the view1 id passes the lookup; view2 is handled
   * the same way.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private MainTab5FragmentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView allCurriculumText, @NonNull ImageView biaoImage,
      @NonNull TextView curriculumText, @NonNull TextView easeOutText, @NonNull TextView goldText,
      @NonNull ImageView herderImage, @NonNull RelativeLayout herderLinear,
      @NonNull LinearLayout kechengLinear, @NonNull TextView levelText,
      @NonNull LinearLayout manngenLinear, @NonNull RecyclerView recyclerView,
      @NonNull TextView surplusText, @NonNull LinearLayout userDataLinear,
      @NonNull TextView userEditText, @NonNull TextView userMonyText,
      @NonNull TextView userNameText, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.allCurriculumText = allCurriculumText;
    this.biaoImage = biaoImage;
    this.curriculumText = curriculumText;
    this.easeOutText = easeOutText;
    this.goldText = goldText;
    this.herderImage = herderImage;
    this.herderLinear = herderLinear;
    this.kechengLinear = kechengLinear;
    this.levelText = levelText;
    this.manngenLinear = manngenLinear;
    this.recyclerView = recyclerView;
    this.surplusText = surplusText;
    this.userDataLinear = userDataLinear;
    this.userEditText = userEditText;
    this.userMonyText = userMonyText;
    this.userNameText = userNameText;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, the type bind cast the root to, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller must add getRoot to a view hierarchy
   * itself.
   */
  @NonNull
  public static MainTab5FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTab5FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type, while false makes
    // inflate return the new root rather than the parent. When attaching is asked for, it happens
    // through addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_tab5_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTab5FragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so if both biaoImage and goldText
    // were absent, only biaoImage would be named in the exception.
    missingId: {
      id = R.id.allCurriculumText;
      // findViewById searches rootView and its descendants; a view with this id that is not a
      // TextView throws ClassCastException here instead of reaching the null check.
      TextView allCurriculumText = rootView.findViewById(id);
      if (allCurriculumText == null) {
        break missingId;
      }

      id = R.id.biaoImage;
      ImageView biaoImage = rootView.findViewById(id);
      if (biaoImage == null) {
        break missingId;
      }

      id = R.id.curriculumText;
      TextView curriculumText = rootView.findViewById(id);
      if (curriculumText == null) {
        break missingId;
      }

      id = R.id.easeOutText;
      TextView easeOutText = rootView.findViewById(id);
      if (easeOutText == null) {
        break missingId;
      }

      id = R.id.goldText;
      TextView goldText = rootView.findViewById(id);
      if (goldText == null) {
        break missingId;
      }

      id = R.id.herderImage;
      ImageView herderImage = rootView.findViewById(id);
      if (herderImage == null) {
        break missingId;
      }

      id = R.id.herderLinear;
      RelativeLayout herderLinear = rootView.findViewById(id);
      if (herderLinear == null) {
        break missingId;
      }

      id = R.id.kechengLinear;
      LinearLayout kechengLinear = rootView.findViewById(id);
      if (kechengLinear == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.manngenLinear;
      LinearLayout manngenLinear = rootView.findViewById(id);
      if (manngenLinear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.surplusText;
      TextView surplusText = rootView.findViewById(id);
      if (surplusText == null) {
        break missingId;
      }

      id = R.id.userDataLinear;
      LinearLayout userDataLinear = rootView.findViewById(id);
      if (userDataLinear == null) {
        break missingId;
      }

      id = R.id.userEditText;
      TextView userEditText = rootView.findViewById(id);
      if (userEditText == null) {
        break missingId;
      }

      id = R.id.userMonyText;
      TextView userMonyText = rootView.findViewById(id);
      if (userMonyText == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a NestedScrollView.
      return new MainTab5FragmentLayoutBinding((NestedScrollView) rootView, allCurriculumText,
          biaoImage, curriculumText, easeOutText, goldText, herderImage, herderLinear,
          kechengLinear, levelText, manngenLinear, recyclerView, surplusText, userDataLinear,
          userEditText, userMonyText, userNameText, view1, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
