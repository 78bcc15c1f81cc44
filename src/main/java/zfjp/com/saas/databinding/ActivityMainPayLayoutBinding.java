/*
 * Gives typed access to the activity_main_pay_layout tree, whose root is a LinearLayout, and to
 * ten views inside it: eight LinearLayouts and two TextViews. inflate builds the tree from the
 * layout resource and passes it to bind, which resolves every view by id and throws on the first
 * one it cannot find. bind can also be used on a tree inflated by other code. Since the
 * constructor is private and fed only by bind, no field of an instance is null.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityMainPayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutLinear;

  @NonNull
  public final LinearLayout baomingLinear;

  @NonNull
  public final LinearLayout chongbaoLinear;

  @NonNull
  public final LinearLayout jiabanLinear;

  @NonNull
  public final LinearLayout kaochangLinear;

  @NonNull
  public final LinearLayout keshiLinear;

  @NonNull
  public final LinearLayout leftImage;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout userDataLinear;

  private ActivityMainPayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutLinear, @NonNull LinearLayout baomingLinear,
      @NonNull LinearLayout chongbaoLinear, @NonNull LinearLayout jiabanLinear,
      @NonNull LinearLayout kaochangLinear, @NonNull LinearLayout keshiLinear,
      @NonNull LinearLayout leftImage, @NonNull TextView rightText, @NonNull TextView titleText,
      @NonNull LinearLayout userDataLinear) {
    this.rootView = rootView;
    this.aboutLinear = aboutLinear;
    this.baomingLinear = baomingLinear;
    this.chongbaoLinear = chongbaoLinear;
    this.jiabanLinear = jiabanLinear;
    this.kaochangLinear = kaochangLinear;
    this.keshiLinear = keshiLinear;
    this.leftImage = leftImage;
    this.rightText = rightText;
    this.titleText = titleText;
    this.userDataLinear = userDataLinear;
  }

  /**
   * Returns the LinearLayout stored at construction, unchanged across calls.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A given parent only shapes the root's layout params, and
    // addView runs below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each view here is assigned to its declared type, which casts the result of findViewById. A
    // view found under the id but of another class throws ClassCastException on that line instead
    // of breaking out. For example, leftImage must resolve to a LinearLayout, so a layout that
    // puts a different widget under that id fails at the assignment.
    missingId: {
      id = R.id.aboutLinear;
      LinearLayout aboutLinear = rootView.findViewById(id);
      if (aboutLinear == null) {
        break missingId;
      }

      id = R.id.baomingLinear;
      LinearLayout baomingLinear = rootView.findViewById(id);
      if (baomingLinear == null) {
        break missingId;
      }

      id = R.id.chongbaoLinear;
      LinearLayout chongbaoLinear = rootView.findViewById(id);
      if (chongbaoLinear == null) {
        break missingId;
      }

      id = R.id.jiabanLinear;
      LinearLayout jiabanLinear = rootView.findViewById(id);
      if (jiabanLinear == null) {
        break missingId;
      }

      id = R.id.kaochangLinear;
      LinearLayout kaochangLinear = rootView.findViewById(id);
      if (kaochangLinear == null) {
        break missingId;
      }

      id = R.id.keshiLinear;
      LinearLayout keshiLinear = rootView.findViewById(id);
      if (keshiLinear == null) {
        break missingId;
      }

      id = R.id.leftImage;
      LinearLayout leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.userDataLinear;
      LinearLayout userDataLinear = rootView.findViewById(id);
      if (userDataLinear == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed, and the root itself must be a LinearLayout for
      // this cast to pass.
      return new ActivityMainPayLayoutBinding((LinearLayout) rootView, aboutLinear, baomingLinear,
          chongbaoLinear, jiabanLinear, kaochangLinear, keshiLinear, leftImage, rightText,
          titleText, userDataLinear);
    }
    // The name comes from the id left by the break. For example, it is R.id.titleText when only
    // userDataLinear and titleText are absent, because titleText is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
