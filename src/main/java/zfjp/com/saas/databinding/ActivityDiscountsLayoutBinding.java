/*
 * Holds typed references to the discounts layout, whose root is a RelativeLayout: a nested header
 * binding, a TextView named moreText, and a RecyclerView. The inflate overloads inflate the layout
 * and pass its root to bind, which checks each id in order and throws on the first one missing.
 * The private constructor runs only after all three lookups succeed.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityDiscountsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included header view in its own binding; the header's inner views are reached
   * through this field.
   */
  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RecyclerView recylerView;

  private ActivityDiscountsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderViewLayoutBinding headerVeiw, @NonNull TextView moreText,
      @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.headerVeiw = headerVeiw;
    this.moreText = moreText;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params at inflation time; attaching happens only through the
    // explicit addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_discounts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the step currently being checked. If the header is present but moreText and
    // recylerView are not, the break leaves R.id.moreText in id.
    missingId: {
      View headerVeiw;
      id = R.id.headerVeiw;
      headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.moreText;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = rootView.findViewById(id);
      if (recylerView == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, so this method only works on the root
      // of this layout.
      return new ActivityDiscountsLayoutBinding((RelativeLayout) rootView, binding_headerVeiw,
          moreText, recylerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
