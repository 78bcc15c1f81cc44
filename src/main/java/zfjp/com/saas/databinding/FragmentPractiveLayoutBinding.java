/*
 * Binds the view tree of the fragment_practive_layout resource, whose root is a NestedScrollView,
 * to eighteen typed public fields. The fields are five LinearLayouts, eleven TextViews, one
 * RelativeLayout and one ImageView. Four lettered groups, A to D, each pair a practice
 * LinearLayout with its practice TextView, and four choxText TextViews carry the same letters.
 * inflate creates the tree and delegates to bind. bind resolves all eighteen IDs in a fixed order
 * before calling the private constructor, so a holder exists only when every view was found.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class FragmentPractiveLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the NestedScrollView type instead
   * of a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed LinearLayout, so the layout must declare analysisRelatice on a LinearLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout analysisRelatice;

  @NonNull
  public final TextView analysisText;

  @NonNull
  public final RelativeLayout answerRelative;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView choxAText;

  @NonNull
  public final TextView choxBText;

  @NonNull
  public final TextView choxCText;

  @NonNull
  public final TextView choxDText;

  /**
   * The A to D fields come in pairs of a practice LinearLayout and a practice TextView, each with
   * its own ID. bind checks each one separately, so a layout holding only some of the pairs cannot
   * be bound.
   */
  @NonNull
  public final LinearLayout practiceALinear;

  @NonNull
  public final TextView practiceAText;

  @NonNull
  public final LinearLayout practiceBLinear;

  @NonNull
  public final TextView practiceBText;

  @NonNull
  public final LinearLayout practiceCLinear;

  @NonNull
  public final TextView practiceCText;

  @NonNull
  public final LinearLayout practiceDLinear;

  @NonNull
  public final TextView practiceDText;

  @NonNull
  public final ImageView practiceImage;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order matches the argument list at the return in bind. Many parameters share the
   * TextView or LinearLayout type, so a reordering would compile and silently swap views.
   */
  private FragmentPractiveLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout analysisRelatice, @NonNull TextView analysisText,
      @NonNull RelativeLayout answerRelative, @NonNull TextView answerText,
      @NonNull TextView choxAText, @NonNull TextView choxBText, @NonNull TextView choxCText,
      @NonNull TextView choxDText, @NonNull LinearLayout practiceALinear,
      @NonNull TextView practiceAText, @NonNull LinearLayout practiceBLinear,
      @NonNull TextView practiceBText, @NonNull LinearLayout practiceCLinear,
      @NonNull TextView practiceCText, @NonNull LinearLayout practiceDLinear,
      @NonNull TextView practiceDText, @NonNull ImageView practiceImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.analysisRelatice = analysisRelatice;
    this.analysisText = analysisText;
    this.answerRelative = answerRelative;
    this.answerText = answerText;
    this.choxAText = choxAText;
    this.choxBText = choxBText;
    this.choxCText = choxCText;
    this.choxDText = choxDText;
    this.practiceALinear = practiceALinear;
    this.practiceAText = practiceAText;
    this.practiceBLinear = practiceBLinear;
    this.practiceBText = practiceBText;
    this.practiceCLinear = practiceCLinear;
    this.practiceCText = practiceCText;
    this.practiceDLinear = practiceDLinear;
    this.practiceDText = practiceDText;
    this.practiceImage = practiceImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPractiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPractiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the NestedScrollView root itself. The parent is used
    // only to build its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_practive_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPractiveLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // findViewById searches the whole subtree below rootView, so these views are found even
      // though a NestedScrollView holds them under its single direct child.
      id = R.id.analysisRelatice;
      LinearLayout analysisRelatice = rootView.findViewById(id);
      if (analysisRelatice == null) {
        break missingId;
      }

      id = R.id.analysisText;
      TextView analysisText = rootView.findViewById(id);
      if (analysisText == null) {
        break missingId;
      }

      id = R.id.answerRelative;
      RelativeLayout answerRelative = rootView.findViewById(id);
      if (answerRelative == null) {
        break missingId;
      }

      id = R.id.answerText;
      TextView answerText = rootView.findViewById(id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.choxAText;
      TextView choxAText = rootView.findViewById(id);
      if (choxAText == null) {
        break missingId;
      }

      id = R.id.choxBText;
      TextView choxBText = rootView.findViewById(id);
      if (choxBText == null) {
        break missingId;
      }

      id = R.id.choxCText;
      TextView choxCText = rootView.findViewById(id);
      if (choxCText == null) {
        break missingId;
      }

      id = R.id.choxDText;
      TextView choxDText = rootView.findViewById(id);
      if (choxDText == null) {
        break missingId;
      }

      id = R.id.practiceALinear;
      LinearLayout practiceALinear = rootView.findViewById(id);
      if (practiceALinear == null) {
        break missingId;
      }

      id = R.id.practiceAText;
      TextView practiceAText = rootView.findViewById(id);
      if (practiceAText == null) {
        break missingId;
      }

      id = R.id.practiceBLinear;
      LinearLayout practiceBLinear = rootView.findViewById(id);
      if (practiceBLinear == null) {
        break missingId;
      }

      id = R.id.practiceBText;
      TextView practiceBText = rootView.findViewById(id);
      if (practiceBText == null) {
        break missingId;
      }

      id = R.id.practiceCLinear;
      LinearLayout practiceCLinear = rootView.findViewById(id);
      if (practiceCLinear == null) {
        break missingId;
      }

      id = R.id.practiceCText;
      TextView practiceCText = rootView.findViewById(id);
      if (practiceCText == null) {
        break missingId;
      }

      id = R.id.practiceDLinear;
      LinearLayout practiceDLinear = rootView.findViewById(id);
      if (practiceDLinear == null) {
        break missingId;
      }

      id = R.id.practiceDText;
      TextView practiceDText = rootView.findViewById(id);
      if (practiceDText == null) {
        break missingId;
      }

      id = R.id.practiceImage;
      ImageView practiceImage = rootView.findViewById(id);
      if (practiceImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if
      // bind is given a root that is not a NestedScrollView.
      return new FragmentPractiveLayoutBinding((NestedScrollView) rootView, analysisRelatice,
          analysisText, answerRelative, answerText, choxAText, choxBText, choxCText, choxDText,
          practiceALinear, practiceAText, practiceBLinear, practiceBText, practiceCLinear,
          practiceCText, practiceDLinear, practiceDText, practiceImage, titleText);
    }
    // id holds the ID of the first failed lookup. For example, if everything up to choxCText
    // exists but choxDText does not, the message names choxDText, and any later gaps stay
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
