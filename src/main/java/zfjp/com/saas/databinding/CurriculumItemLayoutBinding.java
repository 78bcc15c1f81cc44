/*
 * Binds curriculum_item_layout, whose LinearLayout root must contain three TextViews and a
 * ConstraintLayout with the ids used below. The inflate overloads create the tree and pass it to
 * bind. bind looks each id up once and stores the result, or throws a NullPointerException naming
 * the first id it could not find. Because the fields are final and set only in the private
 * constructor, a binding always refers to one inflated tree.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class CurriculumItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final ConstraintLayout curriculumConstraint;

  @NonNull
  public final TextView curriculumText;

  @NonNull
  public final TextView typeText;

  private CurriculumItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contextText, @NonNull ConstraintLayout curriculumConstraint,
      @NonNull TextView curriculumText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.contextText = contextText;
    this.curriculumConstraint = curriculumConstraint;
    this.curriculumText = curriculumText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurriculumItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurriculumItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. Attachment is a separate step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.curriculum_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurriculumItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go contextText, curriculumConstraint, curriculumText, typeText. If curriculumText is
    // absent, the first two succeed and id ends as R.id.curriculumText for the error message.
    missingId:
    {
      id = R.id.contextText;
      TextView contextText = rootView.findViewById(id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.curriculumConstraint;
      // findViewById's generic return type is cast implicitly here. A view with this id that is
      // not a ConstraintLayout throws ClassCastException instead of taking the null path.
      ConstraintLayout curriculumConstraint = rootView.findViewById(id);
      if (curriculumConstraint == null) {
        break missingId;
      }

      id = R.id.curriculumText;
      TextView curriculumText = rootView.findViewById(id);
      if (curriculumText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new CurriculumItemLayoutBinding((LinearLayout) rootView, contextText,
          curriculumConstraint, curriculumText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
