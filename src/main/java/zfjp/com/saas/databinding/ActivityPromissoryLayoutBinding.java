/*
 * Gives typed access to the ConstraintLayout root of activity_promissory_layout and to eighteen
 * required children: text fields, a button, an image, a radio group with two buttons and several
 * containers. The inflate overloads only build the view tree and hand it to bind, which is the
 * single path to an instance. bind looks up each child by id in a fixed sequence and stops at the
 * first one it cannot find. Otherwise it passes all of them to the private constructor, so a
 * binding exists only when the layout carries every expected id.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

/**
 * Every public field is final and assigned once in the constructor. Because bind null-checks each
 * view before constructing, none of them is null on a built instance.
 */
public final class ActivityPromissoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView coachNameText;

  @NonNull
  public final Button commitBu;

  @NonNull
  public final TextView curriculumText;

  @NonNull
  public final LinearLayout grupView;

  @NonNull
  public final TextView huany;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout jialianRelative;

  @NonNull
  public final LinearLayout leftImage;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout radioLinear1;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView rightImage;

  @NonNull
  public final TextView schoolNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout xtView;

  /**
   * Arguments are matched by position and eight of them share the TextView type, so reordering
   * them here or in bind still compiles but points fields at the wrong views.
   */
  private ActivityPromissoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull TextView coachNameText, @NonNull Button commitBu,
      @NonNull TextView curriculumText, @NonNull LinearLayout grupView, @NonNull TextView huany,
      @NonNull ImageView icon, @NonNull RelativeLayout jialianRelative,
      @NonNull LinearLayout leftImage, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayout radioLinear1, @NonNull TextView remarkText,
      @NonNull TextView rightImage, @NonNull TextView schoolNameText, @NonNull TextView timeText,
      @NonNull LinearLayout xtView) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.coachNameText = coachNameText;
    this.commitBu = commitBu;
    this.curriculumText = curriculumText;
    this.grupView = grupView;
    this.huany = huany;
    this.icon = icon;
    this.jialianRelative = jialianRelative;
    this.leftImage = leftImage;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.radioLinear1 = radioLinear1;
    this.remarkText = remarkText;
    this.rightImage = rightImage;
    this.schoolNameText = schoolNameText;
    this.timeText = timeText;
    this.xtView = xtView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromissoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromissoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the layout's own root, which bind needs. Attaching happens separately in the next
    // step.
    View root = inflater.inflate(R.layout.activity_promissory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromissoryLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Lookups run in alphabetical order of the id names, so when several views are absent the
    // message names the earliest. For example, a layout lacking both commitBu and timeText fails
    // at commitBu, and timeText is never searched.
    missingId: {
      id = R.id.addressText;
      // findViewById searches rootView and its descendants. The assignment adds a cast, so a view
      // under this id with an incompatible class throws ClassCastException instead of breaking
      // out.
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.coachNameText;
      TextView coachNameText = rootView.findViewById(id);
      if (coachNameText == null) {
        break missingId;
      }

      id = R.id.commitBu;
      Button commitBu = rootView.findViewById(id);
      if (commitBu == null) {
        break missingId;
      }

      id = R.id.curriculumText;
      TextView curriculumText = rootView.findViewById(id);
      if (curriculumText == null) {
        break missingId;
      }

      id = R.id.grupView;
      LinearLayout grupView = rootView.findViewById(id);
      if (grupView == null) {
        break missingId;
      }

      id = R.id.huany;
      TextView huany = rootView.findViewById(id);
      if (huany == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.jialianRelative;
      RelativeLayout jialianRelative = rootView.findViewById(id);
      if (jialianRelative == null) {
        break missingId;
      }

      id = R.id.leftImage;
      LinearLayout leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioLinear1;
      LinearLayout radioLinear1 = rootView.findViewById(id);
      if (radioLinear1 == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.rightImage;
      TextView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.schoolNameText;
      TextView schoolNameText = rootView.findViewById(id);
      if (schoolNameText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.xtView;
      LinearLayout xtView = rootView.findViewById(id);
      if (xtView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityPromissoryLayoutBinding((ConstraintLayout) rootView, addressText,
          coachNameText, commitBu, curriculumText, grupView, huany, icon, jialianRelative,
          leftImage, radio1, radio2, radioGroup, radioLinear1, remarkText, rightImage,
          schoolNameText, timeText, xtView);
    }
    // Reached only by a break, since the success path returns above. getResourceName turns the
    // saved integer id into a readable name of the form package:id/commitBu for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
