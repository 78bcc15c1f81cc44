/*
 * Holds the four TextViews of the kaoshi_log_item_layout row under its LinearLayout root. inflate
 * creates the tree and adds it to a parent only on request, and bind resolves each view by id, so
 * any instance that exists has all four references set.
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
 * Views within the layout {@code R.layout.kaoshi_log_item_layout} with access to direct references.
 */
public final class KaoshiLogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chengjiText;

  @NonNull
  public final TextView commitDateText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView typeText;

  /**
   * Reached only from bind after all four lookups succeed, so no field is ever null.
   */
  private KaoshiLogItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chengjiText, @NonNull TextView commitDateText, @NonNull TextView dateText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.chengjiText = chengjiText;
    this.commitDateText = commitDateText;
    this.dateText = dateText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoshiLogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoshiLogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. When attachToParent is true it must be non-null,
    // since addView is called on it directly.
    View view = inflater.inflate(R.layout.kaoshi_log_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static KaoshiLogItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all lookups one shared failure path after it: break jumps past the
    // return, and a binding is returned only when every lookup completes. The label shares its
    // name with the local String below, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.chengjiText;
      TextView chengjiText = (TextView) rootView.findViewById(id);
      if (chengjiText == null) {
        break missingId;
      }

      id = R.id.commitDateText;
      TextView commitDateText = (TextView) rootView.findViewById(id);
      if (commitDateText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = (TextView) rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      return new KaoshiLogItemLayoutBinding((LinearLayout) rootView, chengjiText, commitDateText,
          dateText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
