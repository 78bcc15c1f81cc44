/*
 * Binds the header_view_layout resource, a ConstraintLayout root holding one LinearLayout and two
 * TextViews, to public final fields. inflate creates the view tree and always ends in bind. bind
 * looks up leftImage, rightText and titleText in that order and either builds the holder or throws
 * for the first ID that is missing.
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

public final class HeaderViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LinearLayout, so the layout must declare leftImage on a LinearLayout or a subclass. Any
   * other view class throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout leftImage;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private HeaderViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout leftImage, @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the result the ConstraintLayout root rather than the parent.
    // Attaching is done by hand on the next line.
    View root = inflater.inflate(R.layout.header_view_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.leftImage;
      LinearLayout leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast fails if the root is not a
      // ConstraintLayout.
      return new HeaderViewLayoutBinding((ConstraintLayout) rootView, leftImage, rightText,
          titleText);
    }
    // id holds the ID of the lookup that failed, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
