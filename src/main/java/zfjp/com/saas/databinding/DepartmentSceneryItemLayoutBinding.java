/*
 * Gives typed access to the eleven required views of department_scenery_item_layout, under a
 * LinearLayout root. One of them is the app's own CustomeGridView, and the rest are ImageViews and
 * TextViews. Both inflate overloads produce the tree and pass it to bind, the single place where
 * ids are resolved. bind either returns a binding whose final fields point into that tree or
 * throws a NullPointerException naming the first id missing from it. No lookups happen after
 * construction, so field reads are direct.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;
import zfjp.com.saas.department.view.CustomeGridView;

public final class DepartmentSceneryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appreciatesImage;

  @NonNull
  public final TextView appreciatesText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView forwardCountText;

  @NonNull
  public final CustomeGridView imageGrid;

  @NonNull
  public final ImageView opinionsImage;

  @NonNull
  public final TextView opinionsText;

  @NonNull
  public final TextView organizationNameText;

  @NonNull
  public final ImageView shearImage;

  @NonNull
  public final ImageView userIconImage;

  @NonNull
  public final ImageView videoImage;

  private DepartmentSceneryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appreciatesImage, @NonNull TextView appreciatesText,
      @NonNull TextView dateText, @NonNull TextView forwardCountText,
      @NonNull CustomeGridView imageGrid, @NonNull ImageView opinionsImage,
      @NonNull TextView opinionsText, @NonNull TextView organizationNameText,
      @NonNull ImageView shearImage, @NonNull ImageView userIconImage,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.appreciatesImage = appreciatesImage;
    this.appreciatesText = appreciatesText;
    this.dateText = dateText;
    this.forwardCountText = forwardCountText;
    this.imageGrid = imageGrid;
    this.opinionsImage = opinionsImage;
    this.opinionsText = opinionsText;
    this.organizationNameText = organizationNameText;
    this.shearImage = shearImage;
    this.userIconImage = userIconImage;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentSceneryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentSceneryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, with layout params derived from
    // parent when one is given.
    View root = inflater.inflate(R.layout.department_scenery_item_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentSceneryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in the order below, and id is reassigned before each. If opinionsText is
    // missing, appreciatesImage through opinionsImage succeed, id becomes R.id.opinionsText, and
    // organizationNameText, shearImage, userIconImage and videoImage are never searched.
    missingId:
    {
      id = R.id.appreciatesImage;
      ImageView appreciatesImage = rootView.findViewById(id);
      if (appreciatesImage == null) {
        break missingId;
      }

      id = R.id.appreciatesText;
      TextView appreciatesText = rootView.findViewById(id);
      if (appreciatesText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.forwardCountText;
      TextView forwardCountText = rootView.findViewById(id);
      if (forwardCountText == null) {
        break missingId;
      }

      id = R.id.imageGrid;
      // The implicit cast requires the view with id imageGrid to be a CustomeGridView, otherwise a
      // ClassCastException is thrown rather than the missing-id error.
      CustomeGridView imageGrid = rootView.findViewById(id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.opinionsImage;
      ImageView opinionsImage = rootView.findViewById(id);
      if (opinionsImage == null) {
        break missingId;
      }

      id = R.id.opinionsText;
      TextView opinionsText = rootView.findViewById(id);
      if (opinionsText == null) {
        break missingId;
      }

      id = R.id.organizationNameText;
      TextView organizationNameText = rootView.findViewById(id);
      if (organizationNameText == null) {
        break missingId;
      }

      id = R.id.shearImage;
      ImageView shearImage = rootView.findViewById(id);
      if (shearImage == null) {
        break missingId;
      }

      id = R.id.userIconImage;
      ImageView userIconImage = rootView.findViewById(id);
      if (userIconImage == null) {
        break missingId;
      }

      id = R.id.videoImage;
      ImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      // Six ImageViews and TextViews alternate in this list, so the argument order must track the
      // constructor's parameters exactly; the compiler cannot catch swaps between same-typed
      // views.
      return new DepartmentSceneryItemLayoutBinding((LinearLayout) rootView, appreciatesImage,
          appreciatesText, dateText, forwardCountText, imageGrid, opinionsImage, opinionsText,
          organizationNameText, shearImage, userIconImage, videoImage);
    }
    // The missing id is reported by its full resource name, which points straight at the layout
    // entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
