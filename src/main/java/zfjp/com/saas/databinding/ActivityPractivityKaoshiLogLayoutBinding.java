/*
 * Binds the ten views of the activity_practivity_kaoshi_log_layout resource, a list in
 * logRecyclerView plus text, image and plain View fields, to typed references. Both inflate paths
 * end in bind. bind looks each id up in turn and constructs the binding only when all are found,
 * so callers never see a null field. A missing id stops the lookups and turns into a
 * NullPointerException carrying that id's resource name.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityPractivityKaoshiLogLayoutBinding implements ViewBinding {
  /**
   * Root given to bind, exposed by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LvText;

  @NonNull
  public final TextView kmLvText;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RecyclerView logRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userNameText;

  /**
   * view, view1 and view2 are typed as plain View, so their lookups check only that the ids exist,
   * not what class they are.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityPractivityKaoshiLogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView LvText, @NonNull TextView kmLvText, @NonNull ImageView leftImage,
      @NonNull RecyclerView logRecyclerView, @NonNull TextView titleText,
      @NonNull ImageView userImage, @NonNull TextView userNameText, @NonNull View view,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.LvText = LvText;
    this.kmLvText = kmLvText;
    this.leftImage = leftImage;
    this.logRecyclerView = logRecyclerView;
    this.titleText = titleText;
    this.userImage = userImage;
    this.userNameText = userNameText;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPractivityKaoshiLogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPractivityKaoshiLogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root; when
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_practivity_kaoshi_log_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPractivityKaoshiLogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so on a break it holds the id that was not found.
    missingId: {
      id = R.id.LvText;
      TextView LvText = rootView.findViewById(id);
      if (LvText == null) {
        break missingId;
      }

      id = R.id.kmLvText;
      TextView kmLvText = rootView.findViewById(id);
      if (kmLvText == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.logRecyclerView;
      RecyclerView logRecyclerView = rootView.findViewById(id);
      if (logRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Positional arguments: the three View parameters, and several TextView and ImageView ones,
      // share types, so their order must match the constructor's.
      return new ActivityPractivityKaoshiLogLayoutBinding((LinearLayout) rootView, LvText, kmLvText,
          leftImage, logRecyclerView, titleText, userImage, userNameText, view, view1, view2);
    }
    // Only the first miss is reported; with LvText missing the message names LvText, and no later
    // id, such as view2, is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
