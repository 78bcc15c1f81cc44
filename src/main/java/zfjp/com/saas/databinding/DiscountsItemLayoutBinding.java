/*
 * Wraps the view tree of the discounts_item_layout resource, a LinearLayout root holding six
 * TextViews, and exposes each view as a public final field. Both inflate overloads inflate the
 * layout and then hand the new root to bind. Callers with an already inflated view can call bind
 * directly. bind looks up every child by ID once and passes them to the private constructor, so an
 * instance never holds a null view and never looks views up again.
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

public final class DiscountsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitTimeText;

  @NonNull
  public final TextView commitbu;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView discountsNameText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView upTimeText;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument in
   * the same order as these parameters.
   */
  private DiscountsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitTimeText, @NonNull TextView commitbu, @NonNull TextView dataText,
      @NonNull TextView discountsNameText, @NonNull TextView moneyText,
      @NonNull TextView upTimeText) {
    this.rootView = rootView;
    this.commitTimeText = commitTimeText;
    this.commitbu = commitbu;
    this.dataText = dataText;
    this.discountsNameText = discountsNameText;
    this.moneyText = moneyText;
    this.upTimeText = upTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root stays detached and has no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned View is the layout root itself and not the
    // parent. The parent is passed only so the root gets LayoutParams suited to it, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.discounts_item_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountsItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.commitTimeText;
      TextView commitTimeText = rootView.findViewById(id);
      if (commitTimeText == null) {
        break missingId;
      }

      id = R.id.commitbu;
      TextView commitbu = rootView.findViewById(id);
      if (commitbu == null) {
        break missingId;
      }

      id = R.id.dataText;
      TextView dataText = rootView.findViewById(id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.discountsNameText;
      TextView discountsNameText = rootView.findViewById(id);
      if (discountsNameText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.upTimeText;
      TextView upTimeText = rootView.findViewById(id);
      if (upTimeText == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DiscountsItemLayoutBinding((LinearLayout) rootView, commitTimeText, commitbu,
          dataText, discountsNameText, moneyText, upTimeText);
    }
    // id still holds the ID of the first lookup that failed, so the message names exactly that
    // view. Any later missing views go unreported until this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
