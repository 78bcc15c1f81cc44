/*
 * Wraps one inflated reserve_item_layout tree and keeps typed references to its seventeen named
 * child views and its LinearLayout root, so callers read fields instead of searching the tree.
 * Both inflate overloads build the tree from the layout resource and pass its root to bind. bind
 * can also be called directly on a tree inflated elsewhere; it looks up every child by id and
 * hands them all to the private constructor. Construction is all-or-nothing: if any child is
 * absent, no binding is made and the exception names the id that failed. Once built, every
 * reference is final and non-null.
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

public final class ReserveItemLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the incoming view to LinearLayout, so the layout's root
   * element must be a LinearLayout, or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changdiText;

  @NonNull
  public final TextView complaintText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView ecpextText;

  @NonNull
  public final TextView evaluateText;

  @NonNull
  public final TextView exitText;

  /**
   * This is one of three container references, with notLinear and serviceChargePriceLinear. Each
   * is assigned from findViewById to a LinearLayout variable, so a view with this id but a
   * different type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout fulfillLinear;

  @NonNull
  public final TextView jiaolianText;

  @NonNull
  public final TextView kechengText;

  @NonNull
  public final LinearLayout notLinear;

  @NonNull
  public final TextView reserveTitleText;

  @NonNull
  public final TextView reserveTypeText;

  @NonNull
  public final TextView reserverTimeText;

  @NonNull
  public final LinearLayout serviceChargePriceLinear;

  @NonNull
  public final TextView serviceChargePriceText;

  @NonNull
  public final TextView smText;

  @NonNull
  public final TextView timeText;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument was found. It only stores the references.
   */
  private ReserveItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView changdiText,
      @NonNull TextView complaintText, @NonNull TextView dateText, @NonNull TextView ecpextText,
      @NonNull TextView evaluateText, @NonNull TextView exitText,
      @NonNull LinearLayout fulfillLinear, @NonNull TextView jiaolianText,
      @NonNull TextView kechengText, @NonNull LinearLayout notLinear,
      @NonNull TextView reserveTitleText, @NonNull TextView reserveTypeText,
      @NonNull TextView reserverTimeText, @NonNull LinearLayout serviceChargePriceLinear,
      @NonNull TextView serviceChargePriceText, @NonNull TextView smText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.changdiText = changdiText;
    this.complaintText = complaintText;
    this.dateText = dateText;
    this.ecpextText = ecpextText;
    this.evaluateText = evaluateText;
    this.exitText = exitText;
    this.fulfillLinear = fulfillLinear;
    this.jiaolianText = jiaolianText;
    this.kechengText = kechengText;
    this.notLinear = notLinear;
    this.reserveTitleText = reserveTitleText;
    this.reserveTypeText = reserveTypeText;
    this.reserverTimeText = reserverTimeText;
    this.serviceChargePriceLinear = serviceChargePriceLinear;
    this.serviceChargePriceText = serviceChargePriceText;
    this.smText = smText;
    this.timeText = timeText;
  }

  /**
   * Returns the same view that was given to bind. It is the view to place in a container when
   * inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ReserveItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the parent's type.
    // Attachment stays false so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.reserve_item_layout, parent, false);
    // Attachment is done by hand after inflation. A non-null parent is required whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, because findViewById searches the view itself
   * and all its descendants.
   */
  @NonNull
  public static ReserveItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the throw, and id still
    // holds the id that failed. For example, if changdiText, complaintText and ecpextText exist
    // but dateText does not, the break happens with id equal to R.id.dateText. The order of
    // lookups therefore decides which id is reported when several are missing.
    missingId: {
      id = R.id.changdiText;
      TextView changdiText = rootView.findViewById(id);
      if (changdiText == null) {
        break missingId;
      }

      id = R.id.complaintText;
      TextView complaintText = rootView.findViewById(id);
      if (complaintText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.ecpextText;
      TextView ecpextText = rootView.findViewById(id);
      if (ecpextText == null) {
        break missingId;
      }

      id = R.id.evaluateText;
      TextView evaluateText = rootView.findViewById(id);
      if (evaluateText == null) {
        break missingId;
      }

      id = R.id.exitText;
      TextView exitText = rootView.findViewById(id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.fulfillLinear;
      LinearLayout fulfillLinear = rootView.findViewById(id);
      if (fulfillLinear == null) {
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

      id = R.id.notLinear;
      LinearLayout notLinear = rootView.findViewById(id);
      if (notLinear == null) {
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

      id = R.id.reserverTimeText;
      TextView reserverTimeText = rootView.findViewById(id);
      if (reserverTimeText == null) {
        break missingId;
      }

      id = R.id.serviceChargePriceLinear;
      LinearLayout serviceChargePriceLinear = rootView.findViewById(id);
      if (serviceChargePriceLinear == null) {
        break missingId;
      }

      id = R.id.serviceChargePriceText;
      TextView serviceChargePriceText = rootView.findViewById(id);
      if (serviceChargePriceText == null) {
        break missingId;
      }

      id = R.id.smText;
      TextView smText = rootView.findViewById(id);
      if (smText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of the root happens here, after the
      // child checks, so a wrong root type shows up as a ClassCastException rather than as the
      // missing-view message.
      return new ReserveItemLayoutBinding((LinearLayout) rootView, changdiText, complaintText,
          dateText, ecpextText, evaluateText, exitText, fulfillLinear, jiaolianText, kechengText,
          notLinear, reserveTitleText, reserveTypeText, reserverTimeText, serviceChargePriceLinear,
          serviceChargePriceText, smText, timeText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind and both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
