/*
 * Holds typed references to the views of the tm_item_layout resource, which has a LinearLayout
 * root and one TextView. Callers either inflate the layout through an inflate overload or pass an
 * existing view tree to bind. Both routes end in bind, which looks the child up by its ID and
 * throws at once if it is absent, so a returned binding never holds a null view.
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

public final class TmItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tmItemText;

  private TmItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tmItemText) {
    this.rootView = rootView;
    this.tmItemText = tmItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TmItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TmItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // params here. Attaching is done by hand afterwards, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tm_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TmItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      TextView tmItemText = rootView.findViewById(R.id.tmItemText);
      if (tmItemText == null) {
        id = R.id.tmItemText;
        break missingId;
      }
      // The cast requires the root passed to bind to be a LinearLayout; a root of any other type
      // throws ClassCastException here instead of returning a binding.
      return new TmItemLayoutBinding((LinearLayout) rootView, tmItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
