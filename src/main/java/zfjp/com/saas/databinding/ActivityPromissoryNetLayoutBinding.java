/*
 * Gives typed access to the ConstraintLayout root of activity_promissory_net_layout and to fifteen
 * required children. The set matches ActivityPromissoryLayoutBinding without icon, rightImage and
 * xtView, and the flow is the same. An inflate overload builds the tree, bind resolves every child
 * by id in a fixed sequence, and the private constructor is called only once all are found.
 * Otherwise bind throws naming the first missing id.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * The root stays private behind getRoot, and each public view field is final and non-null once
 * bind has built the object.
 */
public final class ActivityPromissoryNetLayoutBinding implements ViewBinding {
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
  public final TextView schoolNameText;

  @NonNull
  public final TextView timeText;

  /**
   * Parameter order must stay in step with the call in bind. With seven TextView parameters, a
   * swap compiles without complaint and binds fields to the wrong views.
   */
  private ActivityPromissoryNetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull TextView coachNameText, @NonNull Button commitBu,
      @NonNull TextView curriculumText, @NonNull LinearLayout grupView, @NonNull TextView huany,
      @NonNull RelativeLayout jialianRelative, @NonNull LinearLayout leftImage,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayout radioLinear1, @NonNull TextView remarkText,
      @NonNull TextView schoolNameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.coachNameText = coachNameText;
    this.commitBu = commitBu;
    this.curriculumText = curriculumText;
    this.grupView = grupView;
    this.huany = huany;
    this.jialianRelative = jialianRelative;
    this.leftImage = leftImage;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.radioLinear1 = radioLinear1;
    this.remarkText = remarkText;
    this.schoolNameText = schoolNameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromissoryNetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root gets no layout
    // params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromissoryNetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root that
    // bind expects. The explicit addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.activity_promissory_net_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromissoryNetLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The id names are checked alphabetically, so with both huany and remarkText missing the
    // exception reports huany and no later lookup runs.
    missingId: {
      id = R.id.addressText;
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

      // radio1 and radio2 are found independently of radioGroup, so bind does not check that the
      // buttons sit inside that group.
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

      // Reaching this return means all fifteen lookups found a view. The cast still requires the
      // root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityPromissoryNetLayoutBinding((ConstraintLayout) rootView, addressText,
          coachNameText, commitBu, curriculumText, grupView, huany, jialianRelative, leftImage,
          radio1, radio2, radioGroup, radioLinear1, remarkText, schoolNameText, timeText);
    }
    // id still holds the value that failed, so getResourceName yields its full resource name, for
    // instance package:id/timeText, to put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
