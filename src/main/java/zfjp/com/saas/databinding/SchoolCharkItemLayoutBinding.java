/*
 * Binds a school_chark_item_layout tree: a LinearLayout root with five TextViews and one
 * ImageView, schoolImage. The inflate overloads inflate the layout resource and delegate to bind.
 * bind can also wrap a tree that was inflated elsewhere. bind looks up the six children in a fixed
 * order, stops at the first absent one, and throws with its resource name. Only a fully matched
 * tree yields an instance, so every public field is non-null.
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

public final class SchoolCharkItemLayoutBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout, so the layout's top element must be of
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView normalText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView plunText;

  /**
   * schoolImage is the only child bound as an ImageView. Its id must refer to an ImageView or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView schoolImage;

  @NonNull
  public final TextView schoolNameText;

  private SchoolCharkItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull TextView normalText, @NonNull TextView phoneText,
      @NonNull TextView plunText, @NonNull ImageView schoolImage,
      @NonNull TextView schoolNameText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.normalText = normalText;
    this.phoneText = phoneText;
    this.plunText = plunText;
    this.schoolImage = schoolImage;
    this.schoolNameText = schoolNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolCharkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling inflate with only an inflater gives an unattached root with no parent layout params.
    // The caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolCharkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false here so that the inflater returns this layout's root. Passing the parent
    // still gives it matching layout params. A true attachToParent relies on parent being
    // non-null.
    View root = inflater.inflate(R.layout.school_chark_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolCharkItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out with id naming that child. If addressText and normalText are
    // found but phoneText is missing, the exception names R.id.phoneText, and the later ids are
    // never looked up.
    missingId: {
      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.normalText;
      TextView normalText = rootView.findViewById(id);
      if (normalText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.plunText;
      TextView plunText = rootView.findViewById(id);
      if (plunText == null) {
        break missingId;
      }

      id = R.id.schoolImage;
      ImageView schoolImage = rootView.findViewById(id);
      if (schoolImage == null) {
        break missingId;
      }

      id = R.id.schoolNameText;
      TextView schoolNameText = rootView.findViewById(id);
      if (schoolNameText == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all six children were found.
      return new SchoolCharkItemLayoutBinding((LinearLayout) rootView, addressText, normalText,
          phoneText, plunText, schoolImage, schoolNameText);
    }
    // Resolves the failing id to its full resource name, so the message shows a name rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
