/*
 * Binds appointment_cancel_dialog_layout, a LinearLayout holding three required TextViews:
 * commitText, context and exitText. inflate produces the tree and hands it to bind. bind checks
 * the three IDs in that order and either builds the binding or throws, naming the first one
 * missing.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class AppointmentCancelDialogLayoutBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so a root of another class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitText;

  /**
   * A TextView named context, not an android.content.Context; the name only shadows it inside
   * bind.
   */
  @NonNull
  public final TextView context;

  @NonNull
  public final TextView exitText;

  private AppointmentCancelDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitText, @NonNull TextView context, @NonNull TextView exitText) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.context = context;
    this.exitText = exitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentCancelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentCancelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets this layout's root. When attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.appointment_cancel_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentCancelDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.commitText;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.context;
      TextView context = rootView.findViewById(id);
      if (context == null) {
        break missingId;
      }

      id = R.id.exitText;
      TextView exitText = rootView.findViewById(id);
      if (exitText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new AppointmentCancelDialogLayoutBinding((LinearLayout) rootView, commitText, context,
          exitText);
    }
    // Example: with commitText present and context absent, id is R.id.context at the break, so
    // exitText is never checked and the message names context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
