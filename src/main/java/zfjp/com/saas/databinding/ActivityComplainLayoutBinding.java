/*
 * Exposes the views of the activity_complain_layout resource, whose root is a NestedScrollView, as
 * typed final fields. Callers get an instance from either inflate overload, or from bind on an
 * existing tree. bind resolves each id under the root in alphabetical order of its name and wraps
 * the included header in a nested binding. It then passes every reference to the private
 * constructor, or throws naming the first id it could not find.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityComplainLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView coachNameText;

  @NonNull
  public final TextView commitText;

  /**
   * An EditText, unlike the TextViews around it, so the user can type into it; read its content
   * from the view when needed.
   */
  @NonNull
  public final EditText contextText;

  @NonNull
  public final ImageView deteleImage;

  @NonNull
  public final ImageView deteleImage2;

  @NonNull
  public final ImageView deteleImage3;

  /**
   * Holds the header's binding rather than its View.
   */
  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final RelativeLayout imageRelatice1;

  @NonNull
  public final RelativeLayout imageRelatice2;

  @NonNull
  public final RelativeLayout imageRelatice3;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final TextView schoolNameText;

  /**
   * Private, so every instance comes from bind with all fifteen references already checked
   * non-null.
   */
  private ActivityComplainLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView coachNameText, @NonNull TextView commitText,
      @NonNull EditText contextText, @NonNull ImageView deteleImage,
      @NonNull ImageView deteleImage2, @NonNull ImageView deteleImage3,
      @NonNull HeaderViewLayoutBinding headerVeiw, @NonNull RelativeLayout imageRelatice1,
      @NonNull RelativeLayout imageRelatice2, @NonNull RelativeLayout imageRelatice3,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull RecyclerView recylerView, @NonNull TextView schoolNameText) {
    this.rootView = rootView;
    this.coachNameText = coachNameText;
    this.commitText = commitText;
    this.contextText = contextText;
    this.deteleImage = deteleImage;
    this.deteleImage2 = deteleImage2;
    this.deteleImage3 = deteleImage3;
    this.headerVeiw = headerVeiw;
    this.imageRelatice1 = imageRelatice1;
    this.imageRelatice2 = imageRelatice2;
    this.imageRelatice3 = imageRelatice3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.recylerView = recylerView;
    this.schoolNameText = schoolNameText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no container and no attach, leaving the caller to place getRoot()
    // in a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in all cases; when attachToParent is true, the next line adds it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_complain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainLayoutBinding bind(@NonNull View rootView) {
    // Records the id being tried, so the code after the labeled block knows which lookup broke
    // out.
    int id;
    // Fifteen lookups run in order, and the first that returns null jumps past the constructor
    // call, so later ids are never searched. If imageView2 and schoolNameText were both absent, id
    // would be R.id.imageView2 when the block is left.
    missingId: {
      id = R.id.coachNameText;
      TextView coachNameText = rootView.findViewById(id);
      if (coachNameText == null) {
        break missingId;
      }

      id = R.id.commitText;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.contextText;
      EditText contextText = rootView.findViewById(id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.deteleImage;
      ImageView deteleImage = rootView.findViewById(id);
      if (deteleImage == null) {
        break missingId;
      }

      id = R.id.deteleImage2;
      ImageView deteleImage2 = rootView.findViewById(id);
      if (deteleImage2 == null) {
        break missingId;
      }

      id = R.id.deteleImage3;
      ImageView deteleImage3 = rootView.findViewById(id);
      if (deteleImage3 == null) {
        break missingId;
      }

      id = R.id.headerVeiw;
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      // Made immediately after the header lookup; if a later view is missing, this nested binding
      // is dropped with the rest.
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.imageRelatice1;
      RelativeLayout imageRelatice1 = rootView.findViewById(id);
      if (imageRelatice1 == null) {
        break missingId;
      }

      id = R.id.imageRelatice2;
      RelativeLayout imageRelatice2 = rootView.findViewById(id);
      if (imageRelatice2 == null) {
        break missingId;
      }

      id = R.id.imageRelatice3;
      RelativeLayout imageRelatice3 = rootView.findViewById(id);
      if (imageRelatice3 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = rootView.findViewById(id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.schoolNameText;
      TextView schoolNameText = rootView.findViewById(id);
      if (schoolNameText == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView; bind on a root of another type throws
      // ClassCastException after all lookups pass.
      return new ActivityComplainLayoutBinding((NestedScrollView) rootView, coachNameText,
          commitText, contextText, deteleImage, deteleImage2, deteleImage3, binding_headerVeiw,
          imageRelatice1, imageRelatice2, imageRelatice3, imageView1, imageView2, imageView3,
          recylerView, schoolNameText);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required id as a NullPointerException carrying that id's name,
    // before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
