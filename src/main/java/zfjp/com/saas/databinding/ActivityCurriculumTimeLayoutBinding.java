/*
 * Holds typed references to the curriculum time layout, whose root is a ConstraintLayout: a
 * CustomeGridView, a nested header binding, and a RecyclerView. The inflate overloads inflate the
 * layout and hand its root to bind; bind can also be called directly. bind checks the three ids in
 * order and throws on the first one absent.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;
import zfjp.com.saas.department.view.CustomeGridView;

public final class ActivityCurriculumTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as the project's CustomeGridView type, so the layout must declare that class under
   * R.id.dateGrid, or the assignment from findViewById fails.
   */
  @NonNull
  public final CustomeGridView dateGrid;

  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final RecyclerView recylerView;

  private ActivityCurriculumTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomeGridView dateGrid, @NonNull HeaderViewLayoutBinding headerVeiw,
      @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.dateGrid = dateGrid;
    this.headerVeiw = headerVeiw;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation without attaching; attaching is done
    // explicitly afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_curriculum_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumTimeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // When dateGrid and recylerView are both absent, id still holds R.id.dateGrid at the break, so
    // the message names dateGrid.
    missingId: {
      id = R.id.dateGrid;
      CustomeGridView dateGrid = rootView.findViewById(id);
      if (dateGrid == null) {
        break missingId;
      }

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

      // The cast requires the bound root to be this layout's ConstraintLayout.
      return new ActivityCurriculumTimeLayoutBinding((ConstraintLayout) rootView, dateGrid,
          binding_headerVeiw, recylerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
