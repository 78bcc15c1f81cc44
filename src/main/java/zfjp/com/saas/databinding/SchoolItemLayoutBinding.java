/*
 * Binds a school_item_layout tree: a LinearLayout root with six TextViews and one ImageView.
 * Creation always goes through bind, either directly or from one of the two inflate overloads,
 * which inflate the resource first. bind checks the children in declaration order and throws at
 * the first id it cannot find. As a result, an existing instance always holds all seven children.
 * The fields are final and are never reassigned, so each binding stays tied to the one tree it was
 * built from.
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

public final class SchoolItemLayoutBinding implements ViewBinding {
  /**
   * The root is cast from the view passed to bind, so the layout's outer element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pxTimeText;

  @NonNull
  public final TextView schoolAddressText;

  @NonNull
  public final TextView schoolEvaluateText;

  /**
   * schoolImage is bound as an ImageView. A view with this id of another type makes bind throw a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageView schoolImage;

  @NonNull
  public final TextView schoolMobleText;

  @NonNull
  public final TextView schoolNameText;

  @NonNull
  public final TextView schoolNumberText;

  private SchoolItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView pxTimeText,
      @NonNull TextView schoolAddressText, @NonNull TextView schoolEvaluateText,
      @NonNull ImageView schoolImage, @NonNull TextView schoolMobleText,
      @NonNull TextView schoolNameText, @NonNull TextView schoolNumberText) {
    this.rootView = rootView;
    this.pxTimeText = pxTimeText;
    this.schoolAddressText = schoolAddressText;
    this.schoolEvaluateText = schoolEvaluateText;
    this.schoolImage = schoolImage;
    this.schoolMobleText = schoolMobleText;
    this.schoolNameText = schoolNameText;
    this.schoolNumberText = schoolNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attachment, so the returned root is
    // detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, while attachment stays false so that the result is
    // this layout's root, which bind expects. When attachToParent is true, the parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.school_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of the labelled block, leaving id set to the child that failed.
    // If the first three children are found but schoolImage is not, the message names
    // R.id.schoolImage.
    missingId: {
      id = R.id.pxTimeText;
      TextView pxTimeText = rootView.findViewById(id);
      if (pxTimeText == null) {
        break missingId;
      }

      id = R.id.schoolAddressText;
      TextView schoolAddressText = rootView.findViewById(id);
      if (schoolAddressText == null) {
        break missingId;
      }

      id = R.id.schoolEvaluateText;
      TextView schoolEvaluateText = rootView.findViewById(id);
      if (schoolEvaluateText == null) {
        break missingId;
      }

      id = R.id.schoolImage;
      ImageView schoolImage = rootView.findViewById(id);
      if (schoolImage == null) {
        break missingId;
      }

      id = R.id.schoolMobleText;
      TextView schoolMobleText = rootView.findViewById(id);
      if (schoolMobleText == null) {
        break missingId;
      }

      id = R.id.schoolNameText;
      TextView schoolNameText = rootView.findViewById(id);
      if (schoolNameText == null) {
        break missingId;
      }

      id = R.id.schoolNumberText;
      TextView schoolNumberText = rootView.findViewById(id);
      if (schoolNumberText == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root is cast here, so a non-LinearLayout
      // root fails only once the children exist.
      return new SchoolItemLayoutBinding((LinearLayout) rootView, pxTimeText, schoolAddressText,
          schoolEvaluateText, schoolImage, schoolMobleText, schoolNameText, schoolNumberText);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
