/*
 * Binds the activity_signin_layout tree, whose root is a NestedScrollView, to twelve typed fields
 * covering text views, images, two LinearLayouts, a RecyclerView and siginBu. inflate creates the
 * tree and passes it to bind. bind checks the twelve IDs in declaration order and either returns a
 * fully populated instance or throws a NullPointerException with the first missing resource name.
 * Every field here is a direct view reference, with no nested binding.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivitySigninLayoutBinding implements ViewBinding {
  /**
   * bind casts the supplied root to NestedScrollView, so binding a tree with a different root
   * class throws ClassCastException once all child lookups succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout dateLinear;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final ImageView downImage;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LinearLayout mmLinear;

  @NonNull
  public final TextView mmText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button siginBu;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView upImage;

  @NonNull
  public final TextView valueSumText;

  private ActivitySigninLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout dateLinear, @NonNull TextView dateText, @NonNull TextView daysText,
      @NonNull ImageView downImage, @NonNull ImageView leftImage, @NonNull LinearLayout mmLinear,
      @NonNull TextView mmText, @NonNull RecyclerView recyclerView, @NonNull Button siginBu,
      @NonNull TextView titleText, @NonNull ImageView upImage, @NonNull TextView valueSumText) {
    this.rootView = rootView;
    this.dateLinear = dateLinear;
    this.dateText = dateText;
    this.daysText = daysText;
    this.downImage = downImage;
    this.leftImage = leftImage;
    this.mmLinear = mmLinear;
    this.mmText = mmText;
    this.recyclerView = recyclerView;
    this.siginBu = siginBu;
    this.titleText = titleText;
    this.upImage = upImage;
    this.valueSumText = valueSumText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, here it only informs the layout params; attaching happens through
    // addView, so the same root reference is returned either way.
    View root = inflater.inflate(R.layout.activity_signin_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID left in id.
    int id;
    // The lookup order decides which ID is reported: if dateText and siginBu are both absent, id
    // is R.id.dateText at the break.
    missingId: {
      id = R.id.dateLinear;
      LinearLayout dateLinear = rootView.findViewById(id);
      if (dateLinear == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.daysText;
      TextView daysText = rootView.findViewById(id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.downImage;
      ImageView downImage = rootView.findViewById(id);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.mmLinear;
      LinearLayout mmLinear = rootView.findViewById(id);
      if (mmLinear == null) {
        break missingId;
      }

      id = R.id.mmText;
      TextView mmText = rootView.findViewById(id);
      if (mmText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.siginBu;
      // The declared type is Button, so a view of another class under R.id.siginBu fails with
      // ClassCastException on this assignment rather than taking the break.
      Button siginBu = rootView.findViewById(id);
      if (siginBu == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.upImage;
      ImageView upImage = rootView.findViewById(id);
      if (upImage == null) {
        break missingId;
      }

      id = R.id.valueSumText;
      TextView valueSumText = rootView.findViewById(id);
      if (valueSumText == null) {
        break missingId;
      }

      return new ActivitySigninLayoutBinding((NestedScrollView) rootView, dateLinear, dateText,
          daysText, downImage, leftImage, mmLinear, mmText, recyclerView, siginBu, titleText,
          upImage, valueSumText);
    }
    // Reached only through a break, with id naming the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
