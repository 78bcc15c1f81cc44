/*
 * Holds direct references to the three text views of the invite_item_layout2 row, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands it to bind, which finds
 * each child by id; getRoot later returns that same root. bind can also be called on a tree
 * inflated elsewhere, and all references stay fixed once the constructor has run.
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

/**
 * Views within the layout {@code R.layout.invite_item_layout2} with access to direct references.
 */
public final class InviteItemLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView glodText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView timeText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private InviteItemLayout2Binding(@NonNull LinearLayout rootView, @NonNull TextView glodText,
      @NonNull TextView phoneText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.glodText = glodText;
    this.phoneText = phoneText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and attaching happens separately below. A true flag with a null parent throws
    // NullPointerException at addView.
    View view = inflater.inflate(R.layout.invite_item_layout2, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static InviteItemLayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stops at the first missing view: if glodText is present but phoneText is absent, id is
      // left at phoneText's id and timeText is never looked up.
      id = R.id.glodText;
      TextView glodText = (TextView) rootView.findViewById(id);
      if (glodText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = (TextView) rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new InviteItemLayout2Binding((LinearLayout) rootView, glodText, phoneText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
