/*
 * Binds a signin_dialog_layout tree: a LinearLayout root with a TextView, exitBu, and an
 * ImageView, image. The inflate overloads inflate the resource and hand its root to bind. bind
 * finds both children and constructs the binding, or throws naming the first id it could not find.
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

public final class SigninDialogLayoutBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, so the layout root must be of that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitBu;

  @NonNull
  public final ImageView image;

  private SigninDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView exitBu,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.exitBu = exitBu;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done separately. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.signin_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // exitBu is checked before image, so if both are absent, the exception names R.id.exitBu.
    missingId: {
      id = R.id.exitBu;
      TextView exitBu = rootView.findViewById(id);
      if (exitBu == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Both children were found by this point. A non-LinearLayout root now fails with a
      // ClassCastException.
      return new SigninDialogLayoutBinding((LinearLayout) rootView, exitBu, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
