/*
 * Gives typed access to the eleven views of the activity_practivit_sequence_layout resource.
 * inflate builds the tree from that layout and passes the root to bind. bind finds each view by id
 * in a fixed order and either constructs the binding with all of them or throws a
 * NullPointerException naming the first id it could not find. Every field is final and set once in
 * the private constructor, so a binding keeps referring to the views it found at bind time.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityPractivitSequenceLayoutBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; the cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTmLVText;

  @NonNull
  public final TextView errorTmText;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView logText;

  @NonNull
  public final LinearLayout moniLinear;

  /**
   * findViewById checks the class on assignment, so a view with this id that is not a Button fails
   * with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final Button stratBu;

  @NonNull
  public final LinearLayout suijiLinear;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tmCountText;

  @NonNull
  public final LinearLayout zhangjieLinear;

  @NonNull
  public final LinearLayout zhuangxiangLinear;

  private ActivityPractivitSequenceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorTmLVText, @NonNull TextView errorTmText, @NonNull ImageView leftImage,
      @NonNull TextView logText, @NonNull LinearLayout moniLinear, @NonNull Button stratBu,
      @NonNull LinearLayout suijiLinear, @NonNull TextView titleText, @NonNull TextView tmCountText,
      @NonNull LinearLayout zhangjieLinear, @NonNull LinearLayout zhuangxiangLinear) {
    this.rootView = rootView;
    this.errorTmLVText = errorTmLVText;
    this.errorTmText = errorTmText;
    this.leftImage = leftImage;
    this.logText = logText;
    this.moniLinear = moniLinear;
    this.stratBu = stratBu;
    this.suijiLinear = suijiLinear;
    this.titleText = titleText;
    this.tmCountText = tmCountText;
    this.zhangjieLinear = zhangjieLinear;
    this.zhuangxiangLinear = zhuangxiangLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPractivitSequenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without parent layout parameters and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPractivitSequenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_practivit_sequence_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPractivitSequenceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the id it searched for; falling through
    // every check reaches the return, so nothing after the block runs on success.
    missingId: {
      id = R.id.errorTmLVText;
      TextView errorTmLVText = rootView.findViewById(id);
      if (errorTmLVText == null) {
        break missingId;
      }

      id = R.id.errorTmText;
      TextView errorTmText = rootView.findViewById(id);
      if (errorTmText == null) {
        break missingId;
      }

      // findViewById also matches rootView itself, so an id placed on the root view would be found
      // too.
      id = R.id.leftImage;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.logText;
      TextView logText = rootView.findViewById(id);
      if (logText == null) {
        break missingId;
      }

      id = R.id.moniLinear;
      LinearLayout moniLinear = rootView.findViewById(id);
      if (moniLinear == null) {
        break missingId;
      }

      id = R.id.stratBu;
      Button stratBu = rootView.findViewById(id);
      if (stratBu == null) {
        break missingId;
      }

      id = R.id.suijiLinear;
      LinearLayout suijiLinear = rootView.findViewById(id);
      if (suijiLinear == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tmCountText;
      TextView tmCountText = rootView.findViewById(id);
      if (tmCountText == null) {
        break missingId;
      }

      id = R.id.zhangjieLinear;
      LinearLayout zhangjieLinear = rootView.findViewById(id);
      if (zhangjieLinear == null) {
        break missingId;
      }

      id = R.id.zhuangxiangLinear;
      LinearLayout zhuangxiangLinear = rootView.findViewById(id);
      if (zhuangxiangLinear == null) {
        break missingId;
      }

      // Constructor arguments are positional; with many TextView and LinearLayout parameters in a
      // row, a reordering here compiles silently and attaches the wrong views to fields.
      return new ActivityPractivitSequenceLayoutBinding((LinearLayout) rootView, errorTmLVText,
          errorTmText, leftImage, logText, moniLinear, stratBu, suijiLinear, titleText, tmCountText,
          zhangjieLinear, zhuangxiangLinear);
    }
    // The name comes from the id that caused the break: if only tmCountText is missing, the nine
    // earlier lookups succeed, id is R.id.tmCountText, and the message ends in its
    // package:id/tmCountText resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
