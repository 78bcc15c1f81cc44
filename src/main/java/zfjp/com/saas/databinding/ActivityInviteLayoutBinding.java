/*
 * Binds R.layout.activity_invite_layout, a ConstraintLayout root, to nine typed child views: a
 * ViewPager, a RadioGroup, two RadioButtons, a RecyclerView, a LinearLayout, an ImageView and two
 * TextViews. There is no nested binding here. Each view is a direct findViewById result. inflate
 * creates the tree and delegates to bind. bind checks the children in declaration order and throws
 * a NullPointerException naming the first absent id, or else fills the final fields through the
 * private constructor.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import zfjp.com.saas.R;

public final class ActivityInviteLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager banner;

  @NonNull
  public final RadioGroup hileRelatice;

  @NonNull
  public final ImageView leftImage;

  /**
   * Looked up on its own by id, like radio2; bind does not check that either button sits inside
   * hileRelatice.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final LinearLayout shraeListLinear;

  @NonNull
  public final TextView shraeText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance has passed all nine null checks in bind.
   */
  private ActivityInviteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager banner, @NonNull RadioGroup hileRelatice, @NonNull ImageView leftImage,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RecyclerView recylerView,
      @NonNull LinearLayout shraeListLinear, @NonNull TextView shraeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.banner = banner;
    this.hileRelatice = hileRelatice;
    this.leftImage = leftImage;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.recylerView = recylerView;
    this.shraeListLinear = shraeListLinear;
    this.shraeText = shraeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment; the root gets no parent-derived
   * layout params.
   */
  @NonNull
  public static ActivityInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the result is the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_invite_layout, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup also casts its result to the declared type at assignment. A view found under the
    // right id but of another class throws ClassCastException rather than breaking out.
    missingId: {
      id = R.id.banner;
      ViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.hileRelatice;
      RadioGroup hileRelatice = rootView.findViewById(id);
      if (hileRelatice == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = rootView.findViewById(id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.shraeListLinear;
      LinearLayout shraeListLinear = rootView.findViewById(id);
      if (shraeListLinear == null) {
        break missingId;
      }

      id = R.id.shraeText;
      TextView shraeText = rootView.findViewById(id);
      if (shraeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast then requires the root
      // itself to be a ConstraintLayout.
      return new ActivityInviteLayoutBinding((ConstraintLayout) rootView, banner, hileRelatice,
          leftImage, radio1, radio2, recylerView, shraeListLinear, shraeText, titleText);
    }
    // The message carries the resource name of the last id tried. For example, if only radio2 were
    // missing, it would name radio2, even though banner through radio1 had already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
