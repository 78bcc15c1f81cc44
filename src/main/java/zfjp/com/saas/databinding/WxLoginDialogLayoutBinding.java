/*
 * Exposes the views of the wx_login_dialog_layout resource as final fields: three TextViews and a
 * CheckBox under a LinearLayout root. Both inflate overloads inflate the resource and finish in
 * bind, which resolves the four children by ID in a fixed order. The binding is built only when
 * every lookup succeeds; the first miss ends the search and becomes a NullPointerException naming
 * that ID.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class WxLoginDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cel2Text;

  @NonNull
  public final TextView celText;

  @NonNull
  public final CheckBox userCheck;

  @NonNull
  public final TextView wxLogin;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that every
   * argument has already been checked as non-null.
   */
  private WxLoginDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cel2Text,
      @NonNull TextView celText, @NonNull CheckBox userCheck, @NonNull TextView wxLogin) {
    this.rootView = rootView;
    this.cel2Text = cel2Text;
    this.celText = celText;
    this.userCheck = userCheck;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxLoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxLoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached from parent. When attachToParent is true, addView runs before bind,
    // so the view is already in parent even if bind then throws.
    View root = inflater.inflate(R.layout.wx_login_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxLoginDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The search order is cel2Text, celText, userCheck, wxLogin. For example, if cel2Text exists
    // but celText and wxLogin do not, the message names celText and wxLogin is never looked up.
    missingId: {
      TextView cel2Text = rootView.findViewById(R.id.cel2Text);
      if (cel2Text == null) {
        id = R.id.cel2Text;
        break missingId;
      }
      TextView celText = rootView.findViewById(R.id.celText);
      if (celText == null) {
        id = R.id.celText;
        break missingId;
      }
      // The found view is assigned straight to a CheckBox variable, so whatever carries this ID in
      // the layout is used as a CheckBox.
      CheckBox userCheck = rootView.findViewById(R.id.userCheck);
      if (userCheck == null) {
        id = R.id.userCheck;
        break missingId;
      }
      TextView wxLogin = rootView.findViewById(R.id.wxLogin);
      if (wxLogin == null) {
        id = R.id.wxLogin;
        break missingId;
      }
      // The root must be a LinearLayout; any other root view type throws ClassCastException here.
      return new WxLoginDialogLayoutBinding((LinearLayout) rootView, cel2Text, celText, userCheck,
          wxLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
