/*
 * Binds the activity_bulletin_layout resource: a LinearLayout root holding an included header and
 * a RecyclerView. inflate creates the tree, and bind checks both ids and wraps the header in its
 * own binding. The result carries the root plus these two references.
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

public final class ActivityBulletinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final RecyclerView recylerView;

  private ActivityBulletinLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBulletinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_* attributes are ignored until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulletinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it build layout params without adding the view; the add is
    // done once, just below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bulletin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulletinLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerVeiw;
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      // Checked after the header, so if both are missing the exception names headerVeiw.
      id = R.id.recylerView;
      RecyclerView recylerView = rootView.findViewById(id);
      if (recylerView == null) {
        break missingId;
      }

      return new ActivityBulletinLayoutBinding((LinearLayout) rootView, binding_headerVeiw,
          recylerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
