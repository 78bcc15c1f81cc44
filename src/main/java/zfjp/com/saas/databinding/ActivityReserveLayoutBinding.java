/*
 * Binds the activity_reserve_layout layout, a header wrapped in a nested HeaderViewLayoutBinding,
 * a RecyclerView and a SpringView from the springview library, under a LinearLayout root. inflate
 * builds the view tree and passes its root to bind. bind looks the three ids up in order and
 * either returns a complete object or throws, naming the id that was missing.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;

import zfjp.com.saas.R;

public final class ActivityReserveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the header, built by HeaderViewLayoutBinding.bind from the header view.
   */
  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final SpringView springview;

  /**
   * Private; bind calls it only after headerVeiw, recylerView and springview have all been found.
   */
  private ActivityReserveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderViewLayoutBinding headerVeiw, @NonNull RecyclerView recylerView,
      @NonNull SpringView springview) {
    this.rootView = rootView;
    this.headerVeiw = headerVeiw;
    this.recylerView = recylerView;
    this.springview = springview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReserveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is always called with attachToParent false so that it returns the layout root. When
   * attachToParent is true, parent must be non-null, because the root is then added to it by hand.
   */
  @NonNull
  public static ActivityReserveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reserve_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReserveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headerVeiw;
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      // The header is bound before recylerView and springview are looked up, so its nested binding
      // exists before any later lookup can fail.
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.recylerView;
      RecyclerView recylerView = rootView.findViewById(id);
      if (recylerView == null) {
        break missingId;
      }

      // SpringView is looked up the same way as platform views; the element with this id must be a
      // SpringView or a subclass for the assignment to succeed.
      id = R.id.springview;
      SpringView springview = rootView.findViewById(id);
      if (springview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityReserveLayoutBinding((LinearLayout) rootView, binding_headerVeiw,
          recylerView, springview);
    }
    // Only reached by a break; id still holds the failed lookup, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
