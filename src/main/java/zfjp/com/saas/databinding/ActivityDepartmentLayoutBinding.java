/*
 * Holds typed references to the seventeen views of the department layout, whose root is a
 * ConstraintLayout. This binding has no nested header binding. Instead it exposes a second
 * ConstraintLayout named headView, two RecyclerViews, three ImageViews, two TextViews, a
 * LinearLayout, a plain View, and a RadioGroup together with five RadioButtons. Instances come
 * from inflate, which inflates the layout and calls bind, or from bind on a root that is already
 * inflated. bind checks the ids in alphabetical order and throws on the first one missing, naming
 * it; only when all seventeen are found does it call the private constructor.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityDepartmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two RecyclerViews here; departmentRecylerView is the other, and each is found by its
   * own id.
   */
  @NonNull
  public final RecyclerView coachRecylerView;

  @NonNull
  public final ImageView departmentImage;

  @NonNull
  public final TextView departmentNameText;

  @NonNull
  public final RecyclerView departmentRecylerView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView headImage2;

  /**
   * A ConstraintLayout found inside the root by its own id, held apart from rootView, which is the
   * view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout headView;

  /**
   * Typed as a LinearLayout, so callers use it as a container despite its name.
   */
  @NonNull
  public final LinearLayout leftImage;

  /**
   * Stored as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View linkView;

  @NonNull
  public final TextView phoneTextText;

  @NonNull
  public final RadioButton rdoBtn1;

  @NonNull
  public final RadioButton rdoBtn2;

  @NonNull
  public final RadioButton rdoBtn3;

  @NonNull
  public final RadioButton rdoBtn4;

  @NonNull
  public final RadioButton rdoBtn5;

  /**
   * The RadioGroup is looked up separately from the five RadioButton fields; this binding does not
   * link them to one another.
   */
  @NonNull
  public final RadioGroup tabhosts;

  /**
   * Parameters follow the same order as the lookups in bind. Several share a type: five
   * RadioButtons, three ImageViews, two RecyclerViews. A swapped pair would still compile and
   * would put the wrong view in a field.
   */
  private ActivityDepartmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView coachRecylerView, @NonNull ImageView departmentImage,
      @NonNull TextView departmentNameText, @NonNull RecyclerView departmentRecylerView,
      @NonNull ImageView headImage, @NonNull ImageView headImage2,
      @NonNull ConstraintLayout headView, @NonNull LinearLayout leftImage, @NonNull View linkView,
      @NonNull TextView phoneTextText, @NonNull RadioButton rdoBtn1, @NonNull RadioButton rdoBtn2,
      @NonNull RadioButton rdoBtn3, @NonNull RadioButton rdoBtn4, @NonNull RadioButton rdoBtn5,
      @NonNull RadioGroup tabhosts) {
    this.rootView = rootView;
    this.coachRecylerView = coachRecylerView;
    this.departmentImage = departmentImage;
    this.departmentNameText = departmentNameText;
    this.departmentRecylerView = departmentRecylerView;
    this.headImage = headImage;
    this.headImage2 = headImage2;
    this.headView = headView;
    this.leftImage = leftImage;
    this.linkView = linkView;
    this.phoneTextText = phoneTextText;
    this.rdoBtn1 = rdoBtn1;
    this.rdoBtn2 = rdoBtn2;
    this.rdoBtn3 = rdoBtn3;
    this.rdoBtn4 = rdoBtn4;
    this.rdoBtn5 = rdoBtn5;
    this.tabhosts = tabhosts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the view the parent's layout params without
    // adding it. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_department_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Because id is assigned before each lookup, it holds the failing id on a break; if rdoBtn3
    // and tabhosts are both missing, the exception names rdoBtn3, which is checked first.
    missingId: {
      id = R.id.coachRecylerView;
      RecyclerView coachRecylerView = rootView.findViewById(id);
      if (coachRecylerView == null) {
        break missingId;
      }

      id = R.id.departmentImage;
      ImageView departmentImage = rootView.findViewById(id);
      if (departmentImage == null) {
        break missingId;
      }

      id = R.id.departmentNameText;
      TextView departmentNameText = rootView.findViewById(id);
      if (departmentNameText == null) {
        break missingId;
      }

      id = R.id.departmentRecylerView;
      RecyclerView departmentRecylerView = rootView.findViewById(id);
      if (departmentRecylerView == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.headImage2;
      ImageView headImage2 = rootView.findViewById(id);
      if (headImage2 == null) {
        break missingId;
      }

      id = R.id.headView;
      ConstraintLayout headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.leftImage;
      LinearLayout leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.linkView;
      View linkView = rootView.findViewById(id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.phoneTextText;
      TextView phoneTextText = rootView.findViewById(id);
      if (phoneTextText == null) {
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

      id = R.id.rdoBtn3;
      RadioButton rdoBtn3 = rootView.findViewById(id);
      if (rdoBtn3 == null) {
        break missingId;
      }

      id = R.id.rdoBtn4;
      RadioButton rdoBtn4 = rootView.findViewById(id);
      if (rdoBtn4 == null) {
        break missingId;
      }

      id = R.id.rdoBtn5;
      RadioButton rdoBtn5 = rootView.findViewById(id);
      if (rdoBtn5 == null) {
        break missingId;
      }

      id = R.id.tabhosts;
      RadioGroup tabhosts = rootView.findViewById(id);
      if (tabhosts == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast still requires rootView to be a
      // ConstraintLayout.
      return new ActivityDepartmentLayoutBinding((ConstraintLayout) rootView, coachRecylerView,
          departmentImage, departmentNameText, departmentRecylerView, headImage, headImage2,
          headView, leftImage, linkView, phoneTextText, rdoBtn1, rdoBtn2, rdoBtn3, rdoBtn4, rdoBtn5,
          tabhosts);
    }
    // Resolves the failing id to its package:id/name form, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
