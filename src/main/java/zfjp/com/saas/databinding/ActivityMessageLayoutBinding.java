/*
 * Binds the activity_message_layout tree: a LinearLayout root, three LinearLayouts found by id,
 * and an included header whose own views are bound by HeaderViewLayoutBinding. inflate creates the
 * tree and delegates to bind. bind builds the nested binding during its lookups and creates an
 * instance only when every lookup has succeeded.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyNeitactionLinear;

  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final LinearLayout neitactionActivityLinear;

  @NonNull
  public final LinearLayout signLinear;

  private ActivityMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyNeitactionLinear, @NonNull HeaderViewLayoutBinding headerVeiw,
      @NonNull LinearLayout neitactionActivityLinear, @NonNull LinearLayout signLinear) {
    this.rootView = rootView;
    this.applyNeitactionLinear = applyNeitactionLinear;
    this.headerVeiw = headerVeiw;
    this.neitactionActivityLinear = neitactionActivityLinear;
    this.signLinear = signLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.applyNeitactionLinear;
      LinearLayout applyNeitactionLinear = rootView.findViewById(id);
      if (applyNeitactionLinear == null) {
        break missingId;
      }

      // The header is found as a plain View because it is handed on to
      // HeaderViewLayoutBinding.bind rather than stored; the field keeps the nested binding
      // instead.
      id = R.id.headerVeiw;
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      // This nested bind runs before neitactionActivityLinear and signLinear are checked. Any
      // exception it throws leaves this method first, and in that case a missing later view is
      // never reported.
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.neitactionActivityLinear;
      LinearLayout neitactionActivityLinear = rootView.findViewById(id);
      if (neitactionActivityLinear == null) {
        break missingId;
      }

      id = R.id.signLinear;
      LinearLayout signLinear = rootView.findViewById(id);
      if (signLinear == null) {
        break missingId;
      }

      // Reached only after every lookup and the nested bind succeed, and the root must be a
      // LinearLayout for the cast.
      return new ActivityMessageLayoutBinding((LinearLayout) rootView, applyNeitactionLinear,
          binding_headerVeiw, neitactionActivityLinear, signLinear);
    }
    // Reports only the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
