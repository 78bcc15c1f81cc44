/*
 * Binds notification_activity_item_layout: the LinearLayout root plus dateText, notificImage and
 * titleText. inflate creates the views and delegates to bind; bind can also bind an already
 * inflated tree of this layout. Once built, the holder's references are fixed. A caller can keep
 * it beside the root view and set text or images through it repeatedly without searching the tree
 * again.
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

public final class NotificationActivityItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView notificImage;

  @NonNull
  public final TextView titleText;

  private NotificationActivityItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull ImageView notificImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.notificImage = notificImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether addView runs. The inflater itself never attaches, so bind
   * always receives the inflated root, and passing true requires a non-null parent.
   */
  @NonNull
  public static NotificationActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_activity_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationActivityItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks run dateText, notificImage, titleText in that order; the first absent one leaves its
    // id in id and skips the rest.
    missingId: {
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.notificImage;
      ImageView notificImage = rootView.findViewById(id);
      if (notificImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new NotificationActivityItemLayoutBinding((LinearLayout) rootView, dateText,
          notificImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
