/*
 * Gives typed access to item_notice_type, a LinearLayout that holds one TextView, titleText. The
 * inflate overloads build the tree and defer to bind, which resolves titleText by id and either
 * builds the binding or throws if the view is missing.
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
 * Views within the layout {@code R.layout.item_notice_type} with access to direct references.
 */
public final class ItemNoticeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  private ItemNoticeTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout_ attributes resolve
    // against the parent's LayoutParams type without adding the view yet; addView below does that
    // only when asked.
    View view = inflater.inflate(R.layout.item_notice_type, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemNoticeTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks the root itself, and when ids are duplicated it takes whichever
      // match it finds first.
      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemNoticeTypeBinding((LinearLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
