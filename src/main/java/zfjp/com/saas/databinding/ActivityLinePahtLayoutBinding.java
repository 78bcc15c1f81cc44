/*
 * Binds R.layout.activity_line_paht_layout, a RelativeLayout root, to a Button, a header
 * sub-binding, a LinearLayout, a TextView and a LinePathView. The inflate methods build the view
 * tree and pass its root to bind. bind resolves the children in order and wraps the view under
 * R.id.head in a HeaderViewLayoutBinding. It then either constructs the binding or throws a
 * NullPointerException naming the first missing id.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;
import zfjp.com.saas.view.LinePathView;

public final class ActivityLinePahtLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button clearViewBu;

  /**
   * Found under R.id.head, not R.id.headerVeiw as in the other screens, and wrapped in a
   * HeaderViewLayoutBinding.
   */
  @NonNull
  public final HeaderViewLayoutBinding head;

  @NonNull
  public final LinearLayout lineLinear;

  @NonNull
  public final TextView linsText;

  /**
   * Assigned straight from findViewById, so the view under this id must be a LinePathView. A view
   * of another class throws ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public final LinePathView pathView;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private ActivityLinePahtLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button clearViewBu, @NonNull HeaderViewLayoutBinding head,
      @NonNull LinearLayout lineLinear, @NonNull TextView linsText,
      @NonNull LinePathView pathView) {
    this.rootView = rootView;
    this.clearViewBu = clearViewBu;
    this.head = head;
    this.lineLinear = lineLinear;
    this.linsText = linsText;
    this.pathView = pathView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinePahtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinePahtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root. The parent, if given, only
    // shapes the root's layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_line_paht_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinePahtLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any lookup jumps to the throw with id naming that lookup. For example, a
    // missing lineLinear is reported even when linsText and pathView are also absent.
    missingId: {
      id = R.id.clearViewBu;
      Button clearViewBu = rootView.findViewById(id);
      if (clearViewBu == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Wrapped right after the null check, and before lineLinear is looked up.
      HeaderViewLayoutBinding binding_head = HeaderViewLayoutBinding.bind(head);

      id = R.id.lineLinear;
      LinearLayout lineLinear = rootView.findViewById(id);
      if (lineLinear == null) {
        break missingId;
      }

      id = R.id.linsText;
      TextView linsText = rootView.findViewById(id);
      if (linsText == null) {
        break missingId;
      }

      id = R.id.pathView;
      LinePathView pathView = rootView.findViewById(id);
      if (pathView == null) {
        break missingId;
      }

      // The RelativeLayout cast means a root of any other type throws ClassCastException here,
      // after every child has been found.
      return new ActivityLinePahtLayoutBinding((RelativeLayout) rootView, clearViewBu,
          binding_head, lineLinear, linsText, pathView);
    }
    // The resource name of the last id tried goes into the exception message, rather than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
