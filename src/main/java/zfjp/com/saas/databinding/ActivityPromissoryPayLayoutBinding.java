/*
 * Gives typed access to the ConstraintLayout root of activity_promissory_pay_layout and to
 * twenty-one required children, mostly text fields plus an image and several containers. An
 * inflate overload builds the tree and passes it to bind, the only path to an instance. bind looks
 * up each child by id in a fixed sequence and stops at the first one that is absent. A binding is
 * therefore built only when the layout carries every id, and its fields are final and never
 * reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

/**
 * The root is private and exposed only through getRoot, while each child is a public final field
 * that the constructor assigns once.
 */
public final class ActivityPromissoryPayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityLinear;

  @NonNull
  public final TextView buffeMoneyText;

  @NonNull
  public final TextView buffeNameText;

  @NonNull
  public final RelativeLayout coachRelative;

  @NonNull
  public final TextView dateText;

  /**
   * findViewById also checks rootView itself, so if the root carried this id, headerVeiw and
   * rootView would be the same object.
   */
  @NonNull
  public final ConstraintLayout headerVeiw;

  @NonNull
  public final TextView jiaolianNameText;

  @NonNull
  public final TextView kecengText;

  @NonNull
  public final TextView kechengText;

  /**
   * keshiLinear is typed as a RelativeLayout, and bind's assignment casts to that type. Changing
   * the layout element therefore requires changing this field and its lookup together.
   */
  @NonNull
  public final RelativeLayout keshiLinear;

  @NonNull
  public final TextView ksMoneyText;

  @NonNull
  public final LinearLayout leftImage;

  @NonNull
  public final TextView payMonyeText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView payTitleText;

  @NonNull
  public final RelativeLayout promissoryDataRelative;

  @NonNull
  public final TextView promissoryTyoeText;

  @NonNull
  public final ImageView redBuffeImage;

  @NonNull
  public final TextView schoolNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * There are fourteen TextView parameters in one positional list. The order here and in the call
   * at the end of bind must match exactly, since a swap is not caught by the compiler.
   */
  private ActivityPromissoryPayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityLinear, @NonNull TextView buffeMoneyText,
      @NonNull TextView buffeNameText, @NonNull RelativeLayout coachRelative,
      @NonNull TextView dateText, @NonNull ConstraintLayout headerVeiw,
      @NonNull TextView jiaolianNameText, @NonNull TextView kecengText,
      @NonNull TextView kechengText, @NonNull RelativeLayout keshiLinear,
      @NonNull TextView ksMoneyText, @NonNull LinearLayout leftImage,
      @NonNull TextView payMonyeText, @NonNull TextView payText,
      @NonNull TextView payTitleText, @NonNull RelativeLayout promissoryDataRelative,
      @NonNull TextView promissoryTyoeText, @NonNull ImageView redBuffeImage,
      @NonNull TextView schoolNameText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.activityLinear = activityLinear;
    this.buffeMoneyText = buffeMoneyText;
    this.buffeNameText = buffeNameText;
    this.coachRelative = coachRelative;
    this.dateText = dateText;
    this.headerVeiw = headerVeiw;
    this.jiaolianNameText = jiaolianNameText;
    this.kecengText = kecengText;
    this.kechengText = kechengText;
    this.keshiLinear = keshiLinear;
    this.ksMoneyText = ksMoneyText;
    this.leftImage = leftImage;
    this.payMonyeText = payMonyeText;
    this.payText = payText;
    this.payTitleText = payTitleText;
    this.promissoryDataRelative = promissoryDataRelative;
    this.promissoryTyoeText = promissoryTyoeText;
    this.redBuffeImage = redBuffeImage;
    this.schoolNameText = schoolNameText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromissoryPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromissoryPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root rather than parent. parent only
    // supplies layout params for it, and the addView step attaches when asked.
    View root = inflater.inflate(R.layout.activity_promissory_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromissoryPayLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The sequence follows alphabetical id names, so when more than one view is missing the
    // message reports the earliest. For example, a layout without kechengText and payText stops at
    // kechengText.
    missingId: {
      id = R.id.activityLinear;
      LinearLayout activityLinear = rootView.findViewById(id);
      if (activityLinear == null) {
        break missingId;
      }

      id = R.id.buffeMoneyText;
      // Each lookup's assignment casts the found view, so a view under this id whose class is not
      // a TextView throws ClassCastException rather than taking the break.
      TextView buffeMoneyText = rootView.findViewById(id);
      if (buffeMoneyText == null) {
        break missingId;
      }

      id = R.id.buffeNameText;
      TextView buffeNameText = rootView.findViewById(id);
      if (buffeNameText == null) {
        break missingId;
      }

      id = R.id.coachRelative;
      RelativeLayout coachRelative = rootView.findViewById(id);
      if (coachRelative == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.headerVeiw;
      ConstraintLayout headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }

      id = R.id.jiaolianNameText;
      TextView jiaolianNameText = rootView.findViewById(id);
      if (jiaolianNameText == null) {
        break missingId;
      }

      id = R.id.kecengText;
      TextView kecengText = rootView.findViewById(id);
      if (kecengText == null) {
        break missingId;
      }

      id = R.id.kechengText;
      TextView kechengText = rootView.findViewById(id);
      if (kechengText == null) {
        break missingId;
      }

      id = R.id.keshiLinear;
      RelativeLayout keshiLinear = rootView.findViewById(id);
      if (keshiLinear == null) {
        break missingId;
      }

      id = R.id.ksMoneyText;
      TextView ksMoneyText = rootView.findViewById(id);
      if (ksMoneyText == null) {
        break missingId;
      }

      id = R.id.leftImage;
      LinearLayout leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.payMonyeText;
      TextView payMonyeText = rootView.findViewById(id);
      if (payMonyeText == null) {
        break missingId;
      }

      id = R.id.payText;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.payTitleText;
      TextView payTitleText = rootView.findViewById(id);
      if (payTitleText == null) {
        break missingId;
      }

      id = R.id.promissoryDataRelative;
      RelativeLayout promissoryDataRelative = rootView.findViewById(id);
      if (promissoryDataRelative == null) {
        break missingId;
      }

      id = R.id.promissoryTyoeText;
      TextView promissoryTyoeText = rootView.findViewById(id);
      if (promissoryTyoeText == null) {
        break missingId;
      }

      // redBuffeImage is the only ImageView here, and it is checked like the rest: if it is
      // absent, the whole bind is aborted.
      id = R.id.redBuffeImage;
      ImageView redBuffeImage = rootView.findViewById(id);
      if (redBuffeImage == null) {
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

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // All twenty-one views were found. The cast requires the root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new ActivityPromissoryPayLayoutBinding((ConstraintLayout) rootView, activityLinear,
          buffeMoneyText, buffeNameText, coachRelative, dateText, headerVeiw, jiaolianNameText,
          kecengText, kechengText, keshiLinear, ksMoneyText, leftImage, payMonyeText, payText,
          payTitleText, promissoryDataRelative, promissoryTyoeText, redBuffeImage, schoolNameText,
          timeText, titleText);
    }
    // Only a break arrives here. getResourceName maps the last id tried to a name such as
    // package:id/kechengText, which the exception then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
