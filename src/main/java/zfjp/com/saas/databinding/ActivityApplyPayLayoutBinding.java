/*
 * Gives typed access to the views of the activity_apply_pay_layout resource, whose root must be a
 * LinearLayout. Either inflate overload creates the tree and passes it to bind. bind finds each
 * required id under the root and wraps the included header in its own binding. Only when every
 * lookup succeeds does it build the holder returned to the caller. All fields are final and set
 * once in the private constructor, so a binding keeps pointing at the tree it was made from.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityApplyPayLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buffeMoneyText;

  @NonNull
  public final TextView buffeNameText;

  @NonNull
  public final RelativeLayout couponRelative;

  @NonNull
  public final ImageView glodImage;

  @NonNull
  public final TextView glodNameText;

  /**
   * Holds the binding made from the header view rather than the View itself.
   */
  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final TextView idCrdeText;

  @NonNull
  public final TextView modeType;

  @NonNull
  public final TextView modeTypeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView payMonyeText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final ImageView redBuffeImage;

  @NonNull
  public final TextView schoolNameText;

  @NonNull
  public final RelativeLayout sigRelative;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  /**
   * This class keeps no copy of the checked state; read it from the view.
   */
  @NonNull
  public final CheckBox userCheck;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityApplyPayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buffeMoneyText, @NonNull TextView buffeNameText,
      @NonNull RelativeLayout couponRelative, @NonNull ImageView glodImage,
      @NonNull TextView glodNameText, @NonNull HeaderViewLayoutBinding headerVeiw,
      @NonNull TextView idCrdeText, @NonNull TextView modeType,
      @NonNull TextView modeTypeText, @NonNull TextView nameText,
      @NonNull TextView payMonyeText, @NonNull TextView payText,
      @NonNull TextView recommendText, @NonNull ImageView redBuffeImage,
      @NonNull TextView schoolNameText, @NonNull RelativeLayout sigRelative,
      @NonNull TextView titleText, @NonNull TextView typeText, @NonNull CheckBox userCheck) {
    this.rootView = rootView;
    this.buffeMoneyText = buffeMoneyText;
    this.buffeNameText = buffeNameText;
    this.couponRelative = couponRelative;
    this.glodImage = glodImage;
    this.glodNameText = glodNameText;
    this.headerVeiw = headerVeiw;
    this.idCrdeText = idCrdeText;
    this.modeType = modeType;
    this.modeTypeText = modeTypeText;
    this.nameText = nameText;
    this.payMonyeText = payMonyeText;
    this.payText = payText;
    this.recommendText = recommendText;
    this.redBuffeImage = redBuffeImage;
    this.schoolNameText = schoolNameText;
    this.sigRelative = sigRelative;
    this.titleText = titleText;
    this.typeText = typeText;
    this.userCheck = userCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating without a container; the returned root can then be attached by the
    // caller, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false, so parent, when given, only supplies layout params.
    // The actual attach happens in the next step, so the view is added exactly once.
    View root = inflater.inflate(R.layout.activity_apply_pay_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPayLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read after the labeled block to report which
    // one failed.
    int id;
    // Lookups run in alphabetical order of id name, and any null breaks out at once. When several
    // views are missing, only the first in this order is reported: with couponRelative and
    // userCheck both absent, id still equals R.id.couponRelative at the break.
    missingId: {
      id = R.id.buffeMoneyText;
      TextView buffeMoneyText = rootView.findViewById(id);
      if (buffeMoneyText == null) {
        break missingId;
      }

      id = R.id.buffeNameText;
      TextView buffeNameText = rootView.findViewById(id);
      if (buffeNameText == null) {
        break missingId;
      }

      id = R.id.couponRelative;
      RelativeLayout couponRelative = rootView.findViewById(id);
      if (couponRelative == null) {
        break missingId;
      }

      id = R.id.glodImage;
      ImageView glodImage = rootView.findViewById(id);
      if (glodImage == null) {
        break missingId;
      }

      id = R.id.glodNameText;
      TextView glodNameText = rootView.findViewById(id);
      if (glodNameText == null) {
        break missingId;
      }

      id = R.id.headerVeiw;
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      // The header is found as a plain View and only then bound, so the null check here does not
      // depend on the header's view class.
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.idCrdeText;
      TextView idCrdeText = rootView.findViewById(id);
      if (idCrdeText == null) {
        break missingId;
      }

      id = R.id.modeType;
      TextView modeType = rootView.findViewById(id);
      if (modeType == null) {
        break missingId;
      }

      id = R.id.modeTypeText;
      TextView modeTypeText = rootView.findViewById(id);
      if (modeTypeText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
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

      id = R.id.recommendText;
      TextView recommendText = rootView.findViewById(id);
      if (recommendText == null) {
        break missingId;
      }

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

      id = R.id.sigRelative;
      RelativeLayout sigRelative = rootView.findViewById(id);
      if (sigRelative == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.userCheck;
      CheckBox userCheck = rootView.findViewById(id);
      if (userCheck == null) {
        break missingId;
      }

      // Casts the argument to LinearLayout; a root of another type ends in ClassCastException
      // rather than the missing-id error.
      return new ActivityApplyPayLayoutBinding((LinearLayout) rootView, buffeMoneyText,
          buffeNameText, couponRelative, glodImage, glodNameText, binding_headerVeiw, idCrdeText,
          modeType, modeTypeText, nameText, payMonyeText, payText, recommendText, redBuffeImage,
          schoolNameText, sigRelative, titleText, typeText, userCheck);
    }
    // getResourceName gives a package:type/entry string, so a missing userCheck yields a message
    // ending in id/userCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
