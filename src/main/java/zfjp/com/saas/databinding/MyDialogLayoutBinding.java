/*
 * Binds my_dialog_layout, a LinearLayout holding a ListView and a header TextView. A freshly
 * inflated tree, or a caller's own view tree, goes to bind, which resolves both children. bind
 * returns them with the root in a holder whose fields never change. Either lookup failing throws
 * instead of returning a partial binding.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class MyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dataList;

  @NonNull
  public final TextView headText;

  private MyDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView dataList,
      @NonNull TextView headText) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.headText = headText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form inflates with no parent and attaches nothing; the caller places getRoot
   * into a hierarchy itself.
   */
  @NonNull
  public static MyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dataList;
      ListView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // The field is headText but the layout id is head_text, so renaming either side means
      // changing this lookup too.
      id = R.id.head_text;
      TextView headText = rootView.findViewById(id);
      if (headText == null) {
        break missingId;
      }

      return new MyDialogLayoutBinding((LinearLayout) rootView, dataList, headText);
    }
    // id still holds the id that failed, dataList or head_text, so the message names the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
