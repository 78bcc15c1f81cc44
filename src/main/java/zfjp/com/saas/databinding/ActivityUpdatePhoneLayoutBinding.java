/*
 * Holds typed references to the views of activity_update_phone_layout, including a nested binding
 * for the included header. inflate inflates that layout and hands its root to bind, and bind can
 * also be called on an existing root. bind resolves the seven required views in order and wraps
 * the header view with HeaderViewLayoutBinding.bind. It throws with the resource name of the first
 * ID it cannot find.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityUpdatePhoneLayoutBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final RelativeLayout codeLinear;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final Button commitBu;

  /**
   * Holds a binding object, not a View; the header's own views are reached through it.
   */
  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final EditText userNameEdit;

  @NonNull
  public final RelativeLayout userNameLinear;

  private ActivityUpdatePhoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText codeEdit, @NonNull RelativeLayout codeLinear, @NonNull TextView codeText,
      @NonNull Button commitBu, @NonNull HeaderViewLayoutBinding headerVeiw,
      @NonNull EditText userNameEdit, @NonNull RelativeLayout userNameLinear) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.codeLinear = codeLinear;
    this.codeText = codeText;
    this.commitBu = commitBu;
    this.headerVeiw = headerVeiw;
    this.userNameEdit = userNameEdit;
    this.userNameLinear = userNameLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind gets this layout's root rather than the parent, which
    // inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_update_phone_layout, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.codeEdit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.codeLinear;
      RelativeLayout codeLinear = rootView.findViewById(id);
      if (codeLinear == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.commitBu;
      Button commitBu = rootView.findViewById(id);
      if (commitBu == null) {
        break missingId;
      }

      id = R.id.headerVeiw;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping is
      // left to HeaderViewLayoutBinding.bind.
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      // Runs before userNameEdit and userNameLinear are checked, so anything it throws surfaces
      // before a missing later ID could be reported.
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.userNameEdit;
      EditText userNameEdit = rootView.findViewById(id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = R.id.userNameLinear;
      RelativeLayout userNameLinear = rootView.findViewById(id);
      if (userNameLinear == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActivityUpdatePhoneLayoutBinding((LinearLayout) rootView, codeEdit, codeLinear,
          codeText, commitBu, binding_headerVeiw, userNameEdit, userNameLinear);
    }
    // id holds the last ID assigned before the break. For example, if commitBu is missing, id
    // stays at R.id.commitBu and the message names commitBu, even though codeEdit through codeText
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
