/*
 * Binds the views of R.layout.activity_exam_pay_layout, whose root is a LinearLayout, to typed
 * references: a header sub-binding, four check boxes, five text views and one image view. Callers
 * either inflate the layout with one of the inflate methods, which end in bind, or pass an
 * existing root straight to bind. bind looks up each required child by id and stops at the first
 * one that is absent, throwing a NullPointerException that names it. Otherwise it hands every
 * reference to the private constructor, so each looked-up view in a returned instance is non-null
 * and fixed for its lifetime.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityExamPayLayoutBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns the same object bind was given, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buffeMoneyText;

  @NonNull
  public final TextView buffeNameText;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  @NonNull
  public final CheckBox check4;

  /**
   * Holds a nested binding, not a view: bind finds the view with id headerVeiw and wraps it with
   * HeaderViewLayoutBinding.bind.
   */
  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final TextView payMonyeText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final ImageView redBuffeImage;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it passes
   * in.
   */
  private ActivityExamPayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buffeMoneyText, @NonNull TextView buffeNameText, @NonNull CheckBox check1,
      @NonNull CheckBox check2, @NonNull CheckBox check3, @NonNull CheckBox check4,
      @NonNull HeaderViewLayoutBinding headerVeiw, @NonNull TextView payMonyeText,
      @NonNull TextView payText, @NonNull ImageView redBuffeImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buffeMoneyText = buffeMoneyText;
    this.buffeNameText = buffeNameText;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.headerVeiw = headerVeiw;
    this.payMonyeText = payMonyeText;
    this.payText = payText;
    this.redBuffeImage = redBuffeImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the result is detached and the inflater has no container from which
   * to build the root's layout params.
   */
  @NonNull
  public static ActivityExamPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root rather than the
    // parent. The parent is still passed so the inflater can build layout params that fit it.
    View root = inflater.inflate(R.layout.activity_exam_pay_layout, parent, false);
    // When attachToParent is true, parent must be non-null because it is used directly. The view
    // is added before bind runs, so if bind throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamPayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break skips the return and lands on the throw below, with id still set to the lookup
    // that failed. Lookups run in a fixed order, so if check2 and titleText were both absent, the
    // message would name only check2.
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

      id = R.id.check1;
      CheckBox check1 = rootView.findViewById(id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      CheckBox check2 = rootView.findViewById(id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      CheckBox check3 = rootView.findViewById(id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      CheckBox check4 = rootView.findViewById(id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.headerVeiw;
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so HeaderViewLayoutBinding.bind never receives
      // null.
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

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

      id = R.id.redBuffeImage;
      ImageView redBuffeImage = rootView.findViewById(id);
      if (redBuffeImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException, even when every child was found.
      return new ActivityExamPayLayoutBinding((LinearLayout) rootView, buffeMoneyText, buffeNameText,
          check1, check2, check3, check4, binding_headerVeiw, payMonyeText, payText, redBuffeImage,
          titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the id's declared name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
