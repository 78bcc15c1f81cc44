/*
 * Ties the activity_apply_neitaction_layout resource to typed references. inflate builds the view
 * tree and hands it to bind. bind looks up the header and the RecyclerView by id, wraps the header
 * in its own binding, and returns an object holding both plus the root. A missing id ends in a
 * NullPointerException that names it.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityApplyNeitactionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final RecyclerView recylerView;

  private ActivityApplyNeitactionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderViewLayoutBinding headerVeiw, @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.headerVeiw = headerVeiw;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyNeitactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes from the XML are not applied until
    // the view is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyNeitactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout params. Attaching is done
    // by addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_apply_neitaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyNeitactionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerVeiw;
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.recylerView;
      RecyclerView recylerView = rootView.findViewById(id);
      if (recylerView == null) {
        break missingId;
      }

      return new ActivityApplyNeitactionLayoutBinding((LinearLayout) rootView, binding_headerVeiw,
          recylerView);
    }
    // Reached only through a break. id still holds the last id tried, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
