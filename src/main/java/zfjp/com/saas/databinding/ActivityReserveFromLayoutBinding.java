/*
 * Exposes the activity_reserve_from_layout layout as typed fields: a nested header binding, a
 * RadioGroup, three RadioButtons and a RecyclerView, all under a LinearLayout root. inflate
 * inflates the layout and hands the root to bind. bind finds each id in order, wraps the header
 * view in its own HeaderViewLayoutBinding, and throws with the name of the first id not found.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityReserveFromLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View, so callers reach the header's children through this
   * object's own fields.
   */
  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final RadioGroup hileRelatice;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RecyclerView recylerView;

  /**
   * Called only from bind once all six lookups have succeeded.
   */
  private ActivityReserveFromLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderViewLayoutBinding headerVeiw, @NonNull RadioGroup hileRelatice,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.headerVeiw = headerVeiw;
    this.hileRelatice = hileRelatice;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReserveFromLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching (false) so the returned view is the layout root. It is
   * then added to parent by hand when attachToParent is true, which requires parent to be
   * non-null.
   */
  @NonNull
  public static ActivityReserveFromLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reserve_from_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReserveFromLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headerVeiw;
      // Looked up as a plain View because it is only passed on to the nested bind below.
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so the header is resolved first; what
      // it does with a header missing its own children is decided inside
      // HeaderViewLayoutBinding.bind.
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.hileRelatice;
      RadioGroup hileRelatice = rootView.findViewById(id);
      if (hileRelatice == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = rootView.findViewById(id);
      if (recylerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityReserveFromLayoutBinding((LinearLayout) rootView, binding_headerVeiw,
          hileRelatice, radio1, radio2, radio3, recylerView);
    }
    // Reached only via a break; the last id tried is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
