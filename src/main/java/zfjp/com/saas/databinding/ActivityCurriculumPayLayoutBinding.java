/*
 * Holds typed references to the fifteen views of the curriculum payment layout, whose root is a
 * RelativeLayout: eight TextViews, two ImageViews, two LinearLayouts, a RelativeLayout, an
 * EditText, and a nested header binding. An inflate overload inflates the layout and passes its
 * root to bind, or bind can be called directly on a root that is already inflated. bind looks up
 * each id in a fixed alphabetical order and throws on the first one missing, so a returned binding
 * has every looked-up view present. All fields are final and set once, by the private constructor.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityCurriculumPayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buffeMoneyText;

  @NonNull
  public final TextView buffeNameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout couponRelative;

  @NonNull
  public final ImageView curriculumImage;

  /**
   * Typed as a LinearLayout, so it is used as a container even though its name ends in Image;
   * saveImage has the same type.
   */
  @NonNull
  public final LinearLayout delImage;

  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView payMonyeText;

  @NonNull
  public final TextView payText;

  /**
   * The only EditText in this binding, and so the only field here that accepts typed input.
   */
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView redBuffeImage;

  @NonNull
  public final LinearLayout saveImage;

  @NonNull
  public final TextView titlePayText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the same order as the lookups in bind. Eight of them are TextViews, so two
   * swapped arguments would still compile and would silently bind the wrong views to the fields.
   */
  private ActivityCurriculumPayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buffeMoneyText, @NonNull TextView buffeNameText,
      @NonNull TextView countText, @NonNull RelativeLayout couponRelative,
      @NonNull ImageView curriculumImage, @NonNull LinearLayout delImage,
      @NonNull HeaderViewLayoutBinding headerVeiw, @NonNull TextView moneyText,
      @NonNull TextView payMonyeText, @NonNull TextView payText, @NonNull EditText phoneEdit,
      @NonNull ImageView redBuffeImage, @NonNull LinearLayout saveImage,
      @NonNull TextView titlePayText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buffeMoneyText = buffeMoneyText;
    this.buffeNameText = buffeNameText;
    this.countText = countText;
    this.couponRelative = couponRelative;
    this.curriculumImage = curriculumImage;
    this.delImage = delImage;
    this.headerVeiw = headerVeiw;
    this.moneyText = moneyText;
    this.payMonyeText = payMonyeText;
    this.payText = payText;
    this.phoneEdit = phoneEdit;
    this.redBuffeImage = redBuffeImage;
    this.saveImage = saveImage;
    this.titlePayText = titlePayText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to obtain its layout params, then attaches separately;
    // calling with attachToParent true and a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.activity_curriculum_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumPayLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so breaking out of the label leaves it holding the id that
    // failed; if phoneEdit and titleText are both missing, the message names phoneEdit because it
    // comes first in the order.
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

      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.couponRelative;
      RelativeLayout couponRelative = rootView.findViewById(id);
      if (couponRelative == null) {
        break missingId;
      }

      id = R.id.curriculumImage;
      ImageView curriculumImage = rootView.findViewById(id);
      if (curriculumImage == null) {
        break missingId;
      }

      id = R.id.delImage;
      LinearLayout delImage = rootView.findViewById(id);
      if (delImage == null) {
        break missingId;
      }

      // Only the outer header view is null-checked by this method; the views inside it are left to
      // HeaderViewLayoutBinding.bind.
      id = R.id.headerVeiw;
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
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

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.redBuffeImage;
      ImageView redBuffeImage = rootView.findViewById(id);
      if (redBuffeImage == null) {
        break missingId;
      }

      id = R.id.saveImage;
      LinearLayout saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.titlePayText;
      TextView titlePayText = rootView.findViewById(id);
      if (titlePayText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes rootView is the RelativeLayout at the top of this layout; binding another
      // kind of view throws here even after every lookup has succeeded.
      return new ActivityCurriculumPayLayoutBinding((RelativeLayout) rootView, buffeMoneyText,
          buffeNameText, countText, couponRelative, curriculumImage, delImage, binding_headerVeiw,
          moneyText, payMonyeText, payText, phoneEdit, redBuffeImage, saveImage, titlePayText,
          titleText);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, so the
    // message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
