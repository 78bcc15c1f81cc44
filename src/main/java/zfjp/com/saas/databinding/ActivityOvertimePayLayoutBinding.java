/*
 * Binds the activity_overtime_pay_layout tree, whose root is a RelativeLayout, to fourteen views
 * found by id plus an included header bound through HeaderViewLayoutBinding. Callers get an
 * instance from an inflate overload, which inflates the layout and delegates, or from bind on an
 * existing tree. bind walks the ids in a fixed order and builds the nested header binding when it
 * reaches that id. It calls the private constructor only after all fifteen lookups pass, so every
 * field of an instance is non-null.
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

public final class ActivityOvertimePayLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout, the class bind casts the root to; getRoot returns
   * it.
   */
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

  @NonNull
  public final LinearLayout delImage;

  /**
   * Holds the nested binding for the included header, not the header view itself.
   */
  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView payMonyeText;

  @NonNull
  public final TextView payText;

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
   * Stores what bind has checked. Because the constructor is private, no other path can pass a
   * null view in.
   */
  private ActivityOvertimePayLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityOvertimePayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOvertimePayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own. When attachToParent is true the root is added to
    // parent below; otherwise it stays detached.
    View root = inflater.inflate(R.layout.activity_overtime_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOvertimePayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups follow the field order, and a missing view stops the block at its own id. For
    // example, with buffeMoneyText, buffeNameText and countText present but couponRelative absent,
    // id is R.id.couponRelative and curriculumImage onward is never searched.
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

      // Everything from moneyText onward depends on the header binding succeeding first. It is
      // created right after the header view is found, and any exception from it ends this method
      // before later ids are checked.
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

      // Reached only when all fourteen views and the header binding exist. A root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      return new ActivityOvertimePayLayoutBinding((RelativeLayout) rootView, buffeMoneyText,
          buffeNameText, countText, couponRelative, curriculumImage, delImage, binding_headerVeiw,
          moneyText, payMonyeText, payText, phoneEdit, redBuffeImage, saveImage, titlePayText,
          titleText);
    }
    // The id here is always the first one that failed, turned into its resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
