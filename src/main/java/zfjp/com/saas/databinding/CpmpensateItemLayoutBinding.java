/*
 * Provides typed references to the nine required children of cpmpensate_item_layout: eight
 * TextViews and one ImageView under a LinearLayout root. Inflation goes through either inflate
 * overload, and both pass the new tree to bind, which callers may also use on a tree they inflated
 * themselves. bind performs the lookups in a fixed order and builds the binding only if every one
 * succeeds. Otherwise it throws with the resource name of the first id that is missing, so later
 * views are not searched.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class CpmpensateItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changdiText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView jiaolianText;

  @NonNull
  public final TextView kechengText;

  @NonNull
  public final TextView monyeText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ImageView userImager;

  @NonNull
  public final TextView userNameText;

  private CpmpensateItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changdiText, @NonNull TextView dateText, @NonNull TextView jiaolianText,
      @NonNull TextView kechengText, @NonNull TextView monyeText, @NonNull TextView remarkText,
      @NonNull TextView typeText, @NonNull ImageView userImager, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.changdiText = changdiText;
    this.dateText = dateText;
    this.jiaolianText = jiaolianText;
    this.kechengText = kechengText;
    this.monyeText = monyeText;
    this.remarkText = remarkText;
    this.typeText = typeText;
    this.userImager = userImager;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpmpensateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpmpensateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false for attachToRoot yields the inflated root
    // with layout params from that parent. Any attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.cpmpensate_item_layout, parent, false);
    // The attachToParent flag is the only guard here; a true value with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpmpensateItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the code after this block knows which view was absent.
    // Worked case: if monyeText is missing, changdiText, dateText, jiaolianText and kechengText
    // are found first, the break leaves id equal to R.id.monyeText, and the message carries that
    // resource name.
    missingId:
    {
      id = R.id.changdiText;
      TextView changdiText = rootView.findViewById(id);
      if (changdiText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.jiaolianText;
      TextView jiaolianText = rootView.findViewById(id);
      if (jiaolianText == null) {
        break missingId;
      }

      id = R.id.kechengText;
      TextView kechengText = rootView.findViewById(id);
      if (kechengText == null) {
        break missingId;
      }

      id = R.id.monyeText;
      TextView monyeText = rootView.findViewById(id);
      if (monyeText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.userImager;
      ImageView userImager = rootView.findViewById(id);
      if (userImager == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // Eight of the ten arguments are TextViews, so a reordering here would compile and silently
      // bind the wrong views. Keep it aligned with the constructor parameters.
      return new CpmpensateItemLayoutBinding((LinearLayout) rootView, changdiText, dateText,
          jiaolianText, kechengText, monyeText, remarkText, typeText, userImager, userNameText);
    }
    // Thrown as NullPointerException, so callers that catch that type will also catch a layout
    // that lacks a required id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
