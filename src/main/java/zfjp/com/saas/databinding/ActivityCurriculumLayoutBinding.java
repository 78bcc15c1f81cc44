/*
 * Holds typed references to the views of the curriculum layout, whose root is a LinearLayout: a
 * header wrapped in its own HeaderViewLayoutBinding, a radio group with two radio buttons, and a
 * RecyclerView. Callers get an instance either from an inflate overload, which inflates the layout
 * and then calls bind, or by calling bind directly on a root that is already inflated. The private
 * constructor is reached only from bind, so every looked-up view has passed a null check before it
 * is stored.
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

public final class ActivityCurriculumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included header, built from the view found under R.id.headerVeiw rather
   * than that view itself.
   */
  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final RadioGroup hileRadioGroup;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RecyclerView recylerView;

  private ActivityCurriculumLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderViewLayoutBinding headerVeiw, @NonNull RadioGroup hileRadioGroup,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.headerVeiw = headerVeiw;
    this.hileRadioGroup = hileRadioGroup;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, but attachToRoot is
    // false so nothing is added yet; attaching happens just below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_curriculum_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before testing its view, so leaving the label leaves id holding the id
    // that failed; if radio1 and radio2 are both absent, the exception names radio1 because it is
    // checked first.
    missingId: {
      View headerVeiw;
      id = R.id.headerVeiw;
      headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.hileRadioGroup;
      RadioGroup hileRadioGroup = rootView.findViewById(id);
      if (hileRadioGroup == null) {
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

      id = R.id.recylerView;
      RecyclerView recylerView = rootView.findViewById(id);
      if (recylerView == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout at the top of this layout; binding a
      // view of another type fails here even when every child id was found.
      return new ActivityCurriculumLayoutBinding((LinearLayout) rootView, binding_headerVeiw,
          hileRadioGroup, radio1, radio2, recylerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
