/*
 * Holds typed references to the enshrine layout, whose root is a LinearLayout: a RadioGroup named
 * kemuGroup, an ImageView named leftImage, two RadioButtons, and a RecyclerView. There is no
 * header binding here. Instances come from inflate, which inflates the resource and calls bind, or
 * from bind on a root that is already inflated. bind checks the five ids in order and throws on
 * the first one missing.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityEnshrineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup kemuGroup;

  /**
   * An ImageView in this layout, unlike the LinearLayout under the same field name in the
   * department binding; code shared across screens cannot treat the two alike.
   */
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RadioButton rdoBtn1;

  @NonNull
  public final RadioButton rdoBtn2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rdoBtn1 and rdoBtn2 share a type, so swapping them at this call would compile and would
   * exchange the two fields.
   */
  private ActivityEnshrineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup kemuGroup, @NonNull ImageView leftImage, @NonNull RadioButton rdoBtn1,
      @NonNull RadioButton rdoBtn2, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.kemuGroup = kemuGroup;
    this.leftImage = leftImage;
    this.rdoBtn1 = rdoBtn1;
    this.rdoBtn2 = rdoBtn2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnshrineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnshrineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.activity_enshrine__layout, the resource that holds this binding's ids. The
    // parent only supplies layout params; addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enshrine__layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnshrineLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id holds the id of the step that failed; with both rdoBtn1 and recyclerView missing, the
    // message names rdoBtn1.
    missingId: {
      id = R.id.kemuGroup;
      RadioGroup kemuGroup = rootView.findViewById(id);
      if (kemuGroup == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rdoBtn1;
      RadioButton rdoBtn1 = rootView.findViewById(id);
      if (rdoBtn1 == null) {
        break missingId;
      }

      id = R.id.rdoBtn2;
      RadioButton rdoBtn2 = rootView.findViewById(id);
      if (rdoBtn2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ActivityEnshrineLayoutBinding((LinearLayout) rootView, kemuGroup, leftImage,
          rdoBtn1, rdoBtn2, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
