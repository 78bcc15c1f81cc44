/*
 * Binds a service_item_layout tree. Unlike the LinearLayout-rooted item bindings, its root is a
 * RelativeLayout, and it also holds a nested RelativeLayout, titleRelative. The inflate overloads
 * inflate the resource and pass its root to bind. bind looks up the icon, the remark text, the
 * nested container and the title text in that order. It returns a binding only if all four exist,
 * and otherwise throws with the missing id's name.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ServiceItemLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout for this field, so the layout's outer element must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final RelativeLayout titleRelative;

  @NonNull
  public final TextView titleText;

  private ServiceItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView remarkText, @NonNull RelativeLayout titleRelative,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.remarkText = remarkText;
    this.titleRelative = titleRelative;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns this layout's own root, and the parent only sets its
    // layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.service_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.titleRelative;
      // titleRelative is assigned to a RelativeLayout variable, so its view must be a
      // RelativeLayout or a subclass, or a ClassCastException is thrown.
      RelativeLayout titleRelative = rootView.findViewById(id);
      if (titleRelative == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only with all four children found. The RelativeLayout cast of the root comes last.
      return new ServiceItemLayoutBinding((RelativeLayout) rootView, iconImage, remarkText,
          titleRelative, titleText);
    }
    // Gives the failing id's resource name to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
