/*
 * Binds reserve_from_item_layout, a LinearLayout whose seventeen named children are looked up by
 * bind and stored in final public fields. One of them is itemList, of type ScrollListView. inflate
 * creates the tree and defers to bind, so both paths share the same checks. Every id must be found
 * before the private constructor runs, and the first one missing ends the call with a
 * NullPointerException naming it. Callers hold the returned object while they use the views and
 * reach the root through getRoot.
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
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;
import zfjp.com.saas.view.ScrollListView;

/**
 * Fields are set once in the constructor and never reassigned, so an instance stays tied to the
 * views of the one tree it was bound to.
 */
public final class ReserveFromItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout charLinear;

  @NonNull
  public final TextView charText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout deductionLinear;

  @NonNull
  public final TextView deductionText;

  @NonNull
  public final TextView exitText;

  /**
   * Typed as ScrollListView, so the lookup in bind casts to that class; any other view type under
   * this id fails with ClassCastException there.
   */
  @NonNull
  public final ScrollListView itemList;

  @NonNull
  public final TextView monyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView openImage;

  @NonNull
  public final LinearLayout openLinear;

  /**
   * Typed RelativeLayout to match the lookup in bind; changing the widget behind this id in the
   * layout requires changing this type as well.
   */
  @NonNull
  public final RelativeLayout payLinear;

  @NonNull
  public final TextView reserveTitleText;

  @NonNull
  public final TextView reserveTypeText;

  @NonNull
  public final LinearLayout schoolLinear;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final TextView smText;

  /**
   * Private and called only from bind once all seventeen lookups have succeeded; it copies
   * references and does no other work.
   */
  private ReserveFromItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout charLinear, @NonNull TextView charText, @NonNull TextView dateText,
      @NonNull LinearLayout deductionLinear, @NonNull TextView deductionText,
      @NonNull TextView exitText, @NonNull ScrollListView itemList, @NonNull TextView monyText,
      @NonNull TextView nameText, @NonNull ImageView openImage, @NonNull LinearLayout openLinear,
      @NonNull RelativeLayout payLinear, @NonNull TextView reserveTitleText,
      @NonNull TextView reserveTypeText, @NonNull LinearLayout schoolLinear,
      @NonNull TextView schoolText, @NonNull TextView smText) {
    this.rootView = rootView;
    this.charLinear = charLinear;
    this.charText = charText;
    this.dateText = dateText;
    this.deductionLinear = deductionLinear;
    this.deductionText = deductionText;
    this.exitText = exitText;
    this.itemList = itemList;
    this.monyText = monyText;
    this.nameText = nameText;
    this.openImage = openImage;
    this.openLinear = openLinear;
    this.payLinear = payLinear;
    this.reserveTitleText = reserveTitleText;
    this.reserveTypeText = reserveTypeText;
    this.schoolLinear = schoolLinear;
    this.schoolText = schoolText;
    this.smText = smText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so root layout attributes that depend on a parent are not applied; the
   * caller attaches getRoot itself.
   */
  @NonNull
  public static ReserveFromItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveFromItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent, while the call
    // still returns the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.reserve_from_item_layout, parent, false);
    // Only true triggers addView, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveFromItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Seventeen lookups run in field order; the first null jumps past the return, leaving id set
    // to that view's id.
    missingId: {
      id = R.id.charLinear;
      LinearLayout charLinear = rootView.findViewById(id);
      if (charLinear == null) {
        break missingId;
      }

      id = R.id.charText;
      TextView charText = rootView.findViewById(id);
      if (charText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.deductionLinear;
      LinearLayout deductionLinear = rootView.findViewById(id);
      if (deductionLinear == null) {
        break missingId;
      }

      id = R.id.deductionText;
      TextView deductionText = rootView.findViewById(id);
      if (deductionText == null) {
        break missingId;
      }

      id = R.id.exitText;
      TextView exitText = rootView.findViewById(id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.itemList;
      // The result is cast to ScrollListView, so a view of another type under itemList fails with
      // ClassCastException here, not with the missing-view message.
      ScrollListView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.monyText;
      TextView monyText = rootView.findViewById(id);
      if (monyText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.openImage;
      ImageView openImage = rootView.findViewById(id);
      if (openImage == null) {
        break missingId;
      }

      id = R.id.openLinear;
      LinearLayout openLinear = rootView.findViewById(id);
      if (openLinear == null) {
        break missingId;
      }

      id = R.id.payLinear;
      RelativeLayout payLinear = rootView.findViewById(id);
      if (payLinear == null) {
        break missingId;
      }

      id = R.id.reserveTitleText;
      TextView reserveTitleText = rootView.findViewById(id);
      if (reserveTitleText == null) {
        break missingId;
      }

      id = R.id.reserveTypeText;
      TextView reserveTypeText = rootView.findViewById(id);
      if (reserveTypeText == null) {
        break missingId;
      }

      id = R.id.schoolLinear;
      LinearLayout schoolLinear = rootView.findViewById(id);
      if (schoolLinear == null) {
        break missingId;
      }

      id = R.id.schoolText;
      TextView schoolText = rootView.findViewById(id);
      if (schoolText == null) {
        break missingId;
      }

      id = R.id.smText;
      TextView smText = rootView.findViewById(id);
      if (smText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; handing bind a root of another type throws
      // ClassCastException.
      return new ReserveFromItemLayoutBinding((LinearLayout) rootView, charLinear, charText,
          dateText, deductionLinear, deductionText, exitText, itemList, monyText, nameText,
          openImage, openLinear, payLinear, reserveTitleText, reserveTypeText, schoolLinear,
          schoolText, smText);
    }
    // Reached only through a break; getResourceName gives the package-qualified entry name, so the
    // exception identifies, for example, smText when it is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
