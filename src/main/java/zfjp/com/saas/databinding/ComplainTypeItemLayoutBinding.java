/*
 * Binds complain_type_item_layout, a LinearLayout root that must contain a TextView with id
 * typeNameText. Both inflate overloads hand the new tree to bind, which performs the single lookup
 * and either returns the binding or throws a NullPointerException naming the missing id.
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

public final class ComplainTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeNameText;

  private ComplainTypeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView typeNameText) {
    this.rootView = rootView;
    this.typeNameText = typeNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplainTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplainTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, is returned. Attaching happens afterwards
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.complain_type_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplainTypeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only id that can reach the failure path is R.id.typeNameText.
    missingId:
    {
      id = R.id.typeNameText;
      TextView typeNameText = rootView.findViewById(id);
      if (typeNameText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ComplainTypeItemLayoutBinding((LinearLayout) rootView, typeNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
