/*
 * Binds the activity_complain_log_layout resource: a LinearLayout root with an included header, a
 * RecyclerView and a SpringView from the springview library. inflate builds the tree, and bind
 * resolves the three ids under the root. bind wraps the header in its own binding before the
 * private constructor stores the references.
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

import com.liaoinstan.springview.widget.SpringView;

import zfjp.com.saas.R;

public final class ActivityComplainLogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final SpringView springview;

  private ActivityComplainLogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderViewLayoutBinding headerVeiw, @NonNull RecyclerView recylerView,
      @NonNull SpringView springview) {
    this.rootView = rootView;
    this.headerVeiw = headerVeiw;
    this.recylerView = recylerView;
    this.springview = springview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the optional attach is done right after, before binding.
    View root = inflater.inflate(R.layout.activity_complain_log_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainLogLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.springview;
      // The assignment casts the found view to SpringView, so a view of another class under this
      // id throws ClassCastException instead of the missing-id error.
      SpringView springview = rootView.findViewById(id);
      if (springview == null) {
        break missingId;
      }

      return new ActivityComplainLogLayoutBinding((LinearLayout) rootView, binding_headerVeiw,
          recylerView, springview);
    }
    // Only reached through a break, with id set to the first of headerVeiw, recylerView and
    // springview that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
