/*
 * Binds R.layout.activity_kaochang_pay_layout, a RelativeLayout root, to sixteen typed fields.
 * These are ten TextViews, two CheckBoxes, two LinearLayouts, one EditText and a header
 * sub-binding. The inflate methods produce the tree and pass its root to bind. bind runs fifteen
 * findViewById lookups in a fixed order and wraps the headerVeiw view in a
 * HeaderViewLayoutBinding. It hands everything to the private constructor, or throws a
 * NullPointerException naming the first id it could not find. Once built, no field can be
 * reassigned.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityKaochangPayLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cdMoneyText;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView crdeText;

  @NonNull
  public final TextView dateText;

  /**
   * Declared and looked up as a LinearLayout, so the layout must use that class, or a subclass,
   * under this id.
   */
  @NonNull
  public final LinearLayout delImage;

  /**
   * A nested binding built from the view under R.id.headerVeiw, not a view reference itself.
   */
  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final TextView moniMoneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView payMonyeText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout saveImage;

  @NonNull
  public final TextView titleText;

  /**
   * Takes all sixteen references in the same order bind resolves them; only bind calls it.
   */
  private ActivityKaochangPayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cdMoneyText, @NonNull CheckBox check1, @NonNull CheckBox check2,
      @NonNull TextView countText, @NonNull TextView crdeText, @NonNull TextView dateText,
      @NonNull LinearLayout delImage, @NonNull HeaderViewLayoutBinding headerVeiw,
      @NonNull TextView moniMoneyText, @NonNull TextView nameText, @NonNull TextView payMonyeText,
      @NonNull TextView payText, @NonNull EditText phoneEdit, @NonNull TextView phoneText,
      @NonNull LinearLayout saveImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cdMoneyText = cdMoneyText;
    this.check1 = check1;
    this.check2 = check2;
    this.countText = countText;
    this.crdeText = crdeText;
    this.dateText = dateText;
    this.delImage = delImage;
    this.headerVeiw = headerVeiw;
    this.moniMoneyText = moniMoneyText;
    this.nameText = nameText;
    this.payMonyeText = payMonyeText;
    this.payText = payText;
    this.phoneEdit = phoneEdit;
    this.phoneText = phoneText;
    this.saveImage = saveImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached.
   */
  @NonNull
  public static ActivityKaochangPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaochangPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the value passed to bind is the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_kaochang_pay_layout, parent, false);
    // attachToParent true needs a non-null parent. The view is added before bind runs, so a failed
    // bind leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaochangPayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order and the first failure wins. If phoneEdit and saveImage were
    // both absent, the loop breaks at phoneEdit, and saveImage is never looked up.
    missingId: {
      id = R.id.cdMoneyText;
      TextView cdMoneyText = rootView.findViewById(id);
      if (cdMoneyText == null) {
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

      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.crdeText;
      TextView crdeText = rootView.findViewById(id);
      if (crdeText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.delImage;
      LinearLayout delImage = rootView.findViewById(id);
      if (delImage == null) {
        break missingId;
      }

      id = R.id.headerVeiw;
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      // Runs only after the null check above, so HeaderViewLayoutBinding.bind never receives null;
      // the lookups after it still follow.
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.moniMoneyText;
      TextView moniMoneyText = rootView.findViewById(id);
      if (moniMoneyText == null) {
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

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.saveImage;
      LinearLayout saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only at this point, after all fifteen lookups have
      // passed.
      return new ActivityKaochangPayLayoutBinding((RelativeLayout) rootView, cdMoneyText, check1,
          check2, countText, crdeText, dateText, delImage, binding_headerVeiw, moniMoneyText,
          nameText, payMonyeText, payText, phoneEdit, phoneText, saveImage, titleText);
    }
    // Converts the failing id back into its resource name for the exception message. This relies
    // on id holding the value set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
