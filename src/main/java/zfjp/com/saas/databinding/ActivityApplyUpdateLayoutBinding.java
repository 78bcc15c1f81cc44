/*
 * Maps the activity_apply_update_layout resource to typed fields around a RelativeLayout root.
 * inflate produces the tree, and bind resolves each id beneath that root. bind turns the header
 * into its own binding and collects the rest, including a LinearLayout and a RecyclerView, before
 * the private constructor stores them. bind throws on the first id it cannot find, so a returned
 * binding never has a null field.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityApplyUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final LinearLayout fromLinear;

  /**
   * Stored as the header's binding; reach the header's views through it rather than through a View
   * field.
   */
  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final TextView idCardText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView payMonyeText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView schoolNameText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each reference once; bind has already checked every argument for null.
   */
  private ActivityApplyUpdateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carTypeText, @NonNull LinearLayout fromLinear,
      @NonNull HeaderViewLayoutBinding headerVeiw, @NonNull TextView idCardText,
      @NonNull TextView levelText, @NonNull TextView nameText, @NonNull TextView payMonyeText,
      @NonNull TextView payText, @NonNull RecyclerView recyclerView,
      @NonNull TextView schoolNameText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.carTypeText = carTypeText;
    this.fromLinear = fromLinear;
    this.headerVeiw = headerVeiw;
    this.idCardText = idCardText;
    this.levelText = levelText;
    this.nameText = nameText;
    this.payMonyeText = payMonyeText;
    this.payText = payText;
    this.recyclerView = recyclerView;
    this.schoolNameText = schoolNameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML are ignored until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated unattached even when attachToParent is true, because the code adds
    // it itself below and then binds that same root.
    View root = inflater.inflate(R.layout.activity_apply_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyUpdateLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.carTypeText;
      TextView carTypeText = rootView.findViewById(id);
      if (carTypeText == null) {
        break missingId;
      }

      id = R.id.fromLinear;
      LinearLayout fromLinear = rootView.findViewById(id);
      if (fromLinear == null) {
        break missingId;
      }

      id = R.id.headerVeiw;
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      // The nested binding is made right after the header lookup, before the remaining ids are
      // checked; if a later id is missing it is simply discarded.
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.idCardText;
      TextView idCardText = rootView.findViewById(id);
      if (idCardText == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.payMonyeText;
      TextView payMonyeText = rootView.findViewById(id);
      if (payMonyeText == null) {
        break missingId;
      }

      id = R.id.payText;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.schoolNameText;
      TextView schoolNameText = rootView.findViewById(id);
      if (schoolNameText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Every lookup passed, so the root is cast to RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityApplyUpdateLayoutBinding((RelativeLayout) rootView, carTypeText, fromLinear,
          binding_headerVeiw, idCardText, levelText, nameText, payMonyeText, payText, recyclerView,
          schoolNameText, titleText);
    }
    // Turns the failing id into its package:type/entry name for the message, for example one
    // ending in id/titleText if only titleText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
