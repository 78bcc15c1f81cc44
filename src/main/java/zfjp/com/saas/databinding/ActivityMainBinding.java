/*
 * Binds the activity_main layout: a ConstraintLayout root whose tree contains a FrameLayout, a
 * RadioGroup and five RadioButtons, all found by id in bind. The inflate overloads create the tree
 * and delegate to bind. The private constructor only stores what bind has already found, so an
 * instance never holds a null view.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentView;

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

  @NonNull
  public final RadioGroup tabhosts;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentView, @NonNull RadioButton rdoBtn1,
      @NonNull RadioButton rdoBtn2, @NonNull RadioButton rdoBtn3, @NonNull RadioButton rdoBtn4,
      @NonNull RadioButton rdoBtn5, @NonNull RadioGroup tabhosts) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups go in field order, starting with fragmentView. Each stores its id before the null
    // check, so the first missing view decides the error: if all five buttons exist but tabhosts
    // does not, id ends as R.id.tabhosts.
    missingId: {
      id = R.id.fragmentView;
      FrameLayout fragmentView = rootView.findViewById(id);
      if (fragmentView == null) {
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

      // The root is cast to ConstraintLayout only after all seven children are found. A root of
      // another class throws ClassCastException rather than the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, fragmentView, rdoBtn1, rdoBtn2,
          rdoBtn3, rdoBtn4, rdoBtn5, tabhosts);
    }
    // getResourceName gives the full name for the failed id, which is appended to the fixed prefix
    // so the thrown exception tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
