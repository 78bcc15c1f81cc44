/*
 * Binds the views of the activity_practive_main_layout resource to typed public fields, including
 * a nested HeaderViewLayoutBinding for headerView and two CircularProgressView instances. The
 * inflate overloads create the view tree and hand its root to bind. bind resolves sixteen ids in a
 * fixed order and calls the private constructor only when all of them are found; otherwise it
 * throws with the first missing id. A returned binding therefore never holds a null field, and its
 * fields are final, so they keep pointing at the views found at bind time.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;
import zfjp.com.saas.practice.view.CircularProgressView;

public final class ActivityPractiveMainLayoutBinding implements ViewBinding {
  /**
   * Root view given to bind and returned by getRoot; bind casts it to LinearLayout, so it must be
   * the layout's top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cuotiLinear;

  /**
   * Wraps the view found under the headerView id in its own binding instead of exposing the raw
   * view.
   */
  @NonNull
  public final HeaderViewLayoutBinding headerView;

  @NonNull
  public final LinearLayout kaoshiLinear;

  @NonNull
  public final RadioGroup kemuGroup;

  @NonNull
  public final LinearLayout lianxiLinear;

  @NonNull
  public final ConstraintLayout lianxilogLinear;

  @NonNull
  public final TextView logText;

  /**
   * findViewById is generic, so assigning its result to this custom type checks the class: a view
   * with this id that is not a CircularProgressView fails with ClassCastException in bind, not
   * with the missing-view message.
   */
  @NonNull
  public final CircularProgressView lxProgress;

  @NonNull
  public final ConstraintLayout moniLinear;

  @NonNull
  public final CircularProgressView moniProgress;

  @NonNull
  public final TextView moniText;

  /**
   * rdoBtn1 and rdoBtn2 are found by their own ids anywhere under the root, independently of
   * kemuGroup, so they are reachable without going through the group.
   */
  @NonNull
  public final RadioButton rdoBtn1;

  @NonNull
  public final RadioButton rdoBtn2;

  @NonNull
  public final LinearLayout suijiLinear;

  @NonNull
  public final LinearLayout zhangjieLinear;

  @NonNull
  public final LinearLayout zhuangxiangLinear;

  private ActivityPractiveMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cuotiLinear, @NonNull HeaderViewLayoutBinding headerView,
      @NonNull LinearLayout kaoshiLinear, @NonNull RadioGroup kemuGroup,
      @NonNull LinearLayout lianxiLinear, @NonNull ConstraintLayout lianxilogLinear,
      @NonNull TextView logText, @NonNull CircularProgressView lxProgress,
      @NonNull ConstraintLayout moniLinear, @NonNull CircularProgressView moniProgress,
      @NonNull TextView moniText, @NonNull RadioButton rdoBtn1, @NonNull RadioButton rdoBtn2,
      @NonNull LinearLayout suijiLinear, @NonNull LinearLayout zhangjieLinear,
      @NonNull LinearLayout zhuangxiangLinear) {
    this.rootView = rootView;
    this.cuotiLinear = cuotiLinear;
    this.headerView = headerView;
    this.kaoshiLinear = kaoshiLinear;
    this.kemuGroup = kemuGroup;
    this.lianxiLinear = lianxiLinear;
    this.lianxilogLinear = lianxilogLinear;
    this.logText = logText;
    this.lxProgress = lxProgress;
    this.moniLinear = moniLinear;
    this.moniProgress = moniProgress;
    this.moniText = moniText;
    this.rdoBtn1 = rdoBtn1;
    this.rdoBtn2 = rdoBtn2;
    this.suijiLinear = suijiLinear;
    this.zhangjieLinear = zhangjieLinear;
    this.zhuangxiangLinear = zhuangxiangLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPractiveMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPractiveMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false; when attachToParent is true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_practive_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPractiveMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup below follows the same pattern: record the id, search the whole subtree under
    // rootView, and break out if nothing is found; only the final return leaves the block
    // normally.
    missingId: {
      id = R.id.cuotiLinear;
      LinearLayout cuotiLinear = rootView.findViewById(id);
      if (cuotiLinear == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // Built as soon as headerView is found, before the remaining lookups, so a failure there
      // surfaces before later ids are checked.
      HeaderViewLayoutBinding binding_headerView = HeaderViewLayoutBinding.bind(headerView);

      id = R.id.kaoshiLinear;
      LinearLayout kaoshiLinear = rootView.findViewById(id);
      if (kaoshiLinear == null) {
        break missingId;
      }

      id = R.id.kemuGroup;
      RadioGroup kemuGroup = rootView.findViewById(id);
      if (kemuGroup == null) {
        break missingId;
      }

      id = R.id.lianxiLinear;
      LinearLayout lianxiLinear = rootView.findViewById(id);
      if (lianxiLinear == null) {
        break missingId;
      }

      id = R.id.lianxilogLinear;
      ConstraintLayout lianxilogLinear = rootView.findViewById(id);
      if (lianxilogLinear == null) {
        break missingId;
      }

      id = R.id.logText;
      TextView logText = rootView.findViewById(id);
      if (logText == null) {
        break missingId;
      }

      id = R.id.lxProgress;
      CircularProgressView lxProgress = rootView.findViewById(id);
      if (lxProgress == null) {
        break missingId;
      }

      id = R.id.moniLinear;
      ConstraintLayout moniLinear = rootView.findViewById(id);
      if (moniLinear == null) {
        break missingId;
      }

      id = R.id.moniProgress;
      CircularProgressView moniProgress = rootView.findViewById(id);
      if (moniProgress == null) {
        break missingId;
      }

      id = R.id.moniText;
      TextView moniText = rootView.findViewById(id);
      if (moniText == null) {
        break missingId;
      }

      id = R.id.rdoBtn1;
      RadioButton rdoBtn1 = rootView.findViewById(id);
      if (rdoBtn1 == null) {
        break missingId;
      }

      id = R.id.rdoBtn2;
      RadioButton rdoBtn2 = rootView.findViewById(id);
      if (rdoBtn2 == null) {
        break missingId;
      }

      id = R.id.suijiLinear;
      LinearLayout suijiLinear = rootView.findViewById(id);
      if (suijiLinear == null) {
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

      // Arguments must follow the constructor's parameter order; several neighbours share a type
      // (LinearLayout, ConstraintLayout, CircularProgressView, RadioButton), so swapping for
      // example lxProgress and moniProgress would still compile but bind the wrong views.
      return new ActivityPractiveMainLayoutBinding((LinearLayout) rootView, cuotiLinear,
          binding_headerView, kaoshiLinear, kemuGroup, lianxiLinear, lianxilogLinear, logText,
          lxProgress, moniLinear, moniProgress, moniText, rdoBtn1, rdoBtn2, suijiLinear,
          zhangjieLinear, zhuangxiangLinear);
    }
    // Only reached by a break, so id names the first missing view in lookup order; if cuotiLinear
    // is absent, no later id is checked and the message names cuotiLinear alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
