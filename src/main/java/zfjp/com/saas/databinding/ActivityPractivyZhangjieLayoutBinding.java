/*
 * Gives typed access to the LinearLayout root of activity_practivy_zhangjie__layout and to its two
 * required children, a header and a RecyclerView. Both inflate overloads build the tree and pass
 * it to bind, which is the only way to obtain an instance. bind finds each child by id, wraps the
 * header in its own binding, and either returns a binding with every field set or throws naming
 * the first id it could not find.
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

public final class ActivityPractivyZhangjieLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderViewLayoutBinding headerView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPractivyZhangjieLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderViewLayoutBinding headerView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPractivyZhangjieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPractivyZhangjieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets the inflater derive the root's layout params from
    // parent. Attaching here would return parent rather than the layout root, and bind would then
    // search and cast parent instead.
    View root = inflater.inflate(R.layout.activity_practivy_zhangjie__layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPractivyZhangjieLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      View headerView;
      id = R.id.headerView;
      headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // The header is wrapped before recyclerView is looked up, so its binding is built even when
      // the later lookup fails.
      HeaderViewLayoutBinding binding_headerView = HeaderViewLayoutBinding.bind(headerView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityPractivyZhangjieLayoutBinding((LinearLayout) rootView, binding_headerView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
