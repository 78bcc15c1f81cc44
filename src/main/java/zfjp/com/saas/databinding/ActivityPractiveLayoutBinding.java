/*
 * Holds typed references to the views of the activity_practive_layout resource so callers can use
 * them without their own lookups. Both inflate overloads end in bind. bind finds each required
 * view under the root, wraps headView in a HeaderViewLayoutBinding, and passes everything to the
 * private constructor, which is the only way an instance is made. If any view is missing, bind
 * throws instead of returning a partly filled object, so every public field of a returned binding
 * is set.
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
import androidx.viewpager2.widget.ViewPager2;

import zfjp.com.saas.R;

public final class ActivityPractiveLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot; bind casts it to RelativeLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView enshrineText;

  /**
   * Not a view but the nested binding built from the view whose id is headView.
   */
  @NonNull
  public final HeaderViewLayoutBinding headView;

  @NonNull
  public final RelativeLayout massgeLinear;

  @NonNull
  public final TextView noText;

  @NonNull
  public final RecyclerView tmRecyclerView;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView yesText;

  private ActivityPractiveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commitText, @NonNull TextView countText, @NonNull TextView enshrineText,
      @NonNull HeaderViewLayoutBinding headView, @NonNull RelativeLayout massgeLinear,
      @NonNull TextView noText, @NonNull RecyclerView tmRecyclerView, @NonNull View view,
      @NonNull ViewPager2 viewPager, @NonNull TextView yesText) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.countText = countText;
    this.enshrineText = enshrineText;
    this.headView = headView;
    this.massgeLinear = massgeLinear;
    this.noText = noText;
    this.tmRecyclerView = tmRecyclerView;
    this.view = view;
    this.viewPager = viewPager;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so the root gets no parent layout
   * parameters and is left detached.
   */
  @NonNull
  public static ActivityPractiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPractiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching means the parent only supplies layout parameters;
    // attaching happens below through addView, and parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_practive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPractiveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the missing view's id; reaching the return inside it means all ten lookups succeeded.
    missingId: {
      id = R.id.commitText;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.enshrineText;
      TextView enshrineText = rootView.findViewById(id);
      if (enshrineText == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // The header's own child lookups happen in HeaderViewLayoutBinding.bind, which receives the
      // found header view rather than rootView.
      HeaderViewLayoutBinding binding_headView = HeaderViewLayoutBinding.bind(headView);

      id = R.id.massgeLinear;
      RelativeLayout massgeLinear = rootView.findViewById(id);
      if (massgeLinear == null) {
        break missingId;
      }

      id = R.id.noText;
      TextView noText = rootView.findViewById(id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.tmRecyclerView;
      RecyclerView tmRecyclerView = rootView.findViewById(id);
      if (tmRecyclerView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yesText;
      TextView yesText = rootView.findViewById(id);
      if (yesText == null) {
        break missingId;
      }

      return new ActivityPractiveLayoutBinding((RelativeLayout) rootView, commitText, countText,
          enshrineText, binding_headView, massgeLinear, noText, tmRecyclerView, view, viewPager,
          yesText);
    }
    // Lookups run in field order and stop at the first miss, so only that one id is reported: with
    // commitText present and countText absent, id is R.id.countText here and the message ends in
    // its full resource name, in package:id/countText form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
