/*
 * Gives typed access to the url_dialog_layout views: a Button, an inner LinearLayout and an
 * EditText, all under a LinearLayout root. The inflate overloads inflate the resource, optionally
 * add it to a parent, and pass the root to bind. bind finds the three children by ID one after
 * another and either builds the binding or throws NullPointerException naming the first ID it
 * could not find.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class UrlDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button upUrlBu;

  @NonNull
  public final LinearLayout upUrlLinear;

  @NonNull
  public final EditText urlEdit;

  private UrlDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button upUrlBu,
      @NonNull LinearLayout upUrlLinear, @NonNull EditText urlEdit) {
    this.rootView = rootView;
    this.upUrlBu = upUrlBu;
    this.upUrlLinear = upUrlLinear;
    this.urlEdit = urlEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated detached from parent and added by hand only when attachToParent is
    // true. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.url_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrlDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run in the order upUrlBu, upUrlLinear, urlEdit. For example, if both upUrlLinear
    // and urlEdit are missing, id ends up as upUrlLinear, because the break exits before urlEdit
    // is searched.
    missingId: {
      Button upUrlBu = rootView.findViewById(R.id.upUrlBu);
      if (upUrlBu == null) {
        id = R.id.upUrlBu;
        break missingId;
      }
      LinearLayout upUrlLinear = rootView.findViewById(R.id.upUrlLinear);
      if (upUrlLinear == null) {
        id = R.id.upUrlLinear;
        break missingId;
      }
      EditText urlEdit = rootView.findViewById(R.id.urlEdit);
      if (urlEdit == null) {
        id = R.id.urlEdit;
        break missingId;
      }
      // The root itself is cast to LinearLayout, separately from the upUrlLinear child. A tree
      // whose root is another view type throws ClassCastException even when all three IDs are
      // found.
      return new UrlDialogLayoutBinding((LinearLayout) rootView, upUrlBu, upUrlLinear, urlEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
