/*
 * Exposes the eight child views of main_tab3_fragment under a NestedScrollView root: a ViewPager2,
 * a RecyclerView, an EditText, two TextViews, an ImageView and two layout containers. inflate
 * produces the tree and hands it to bind, which resolves each id in turn. The private constructor
 * stores the results in final fields read through the binding, and getRoot gives the scroll view.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import zfjp.com.saas.R;

/**
 * Views within the layout {@code R.layout.main_tab3_fragment} with access to direct references.
 */
public final class MainTab3FragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewPager2 bannersPager;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final RecyclerView departmentRecylerView;

  @NonNull
  public final RelativeLayout headRelative;

  @NonNull
  public final ImageView langtImage;

  /**
   * Typed as EditText, so reading user input needs no cast. bind requires an EditText, or a
   * subclass, under this id.
   */
  @NonNull
  public final EditText seekEdit;

  @NonNull
  public final LinearLayout seekLinear;

  @NonNull
  public final TextView seekText;

  /**
   * Private: bind is the only caller, and it passes views already checked to be non-null.
   */
  private MainTab3FragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewPager2 bannersPager, @NonNull TextView cityText,
      @NonNull RecyclerView departmentRecylerView, @NonNull RelativeLayout headRelative,
      @NonNull ImageView langtImage, @NonNull EditText seekEdit, @NonNull LinearLayout seekLinear,
      @NonNull TextView seekText) {
    this.rootView = rootView;
    this.bannersPager = bannersPager;
    this.cityText = cityText;
    this.departmentRecylerView = departmentRecylerView;
    this.headRelative = headRelative;
    this.langtImage = langtImage;
    this.seekEdit = seekEdit;
    this.seekLinear = seekLinear;
    this.seekText = seekText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTab3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams, so callers that add the
    // view themselves supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTab3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.main_tab3_fragment, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MainTab3FragmentBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, which is the missing one whenever the block is left by
    // break.
    int id;
    missingId: {
      // Eight lookups run alphabetically and stop at the first one that fails. If seekEdit is
      // missing, bannersPager through langtImage succeed, the sixth lookup breaks, and seekLinear
      // and seekText are never searched.
      id = R.id.bannersPager;
      ViewPager2 bannersPager = (ViewPager2) rootView.findViewById(id);
      if (bannersPager == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = (TextView) rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.departmentRecylerView;
      RecyclerView departmentRecylerView = (RecyclerView) rootView.findViewById(id);
      if (departmentRecylerView == null) {
        break missingId;
      }

      id = R.id.headRelative;
      RelativeLayout headRelative = (RelativeLayout) rootView.findViewById(id);
      if (headRelative == null) {
        break missingId;
      }

      id = R.id.langtImage;
      ImageView langtImage = (ImageView) rootView.findViewById(id);
      if (langtImage == null) {
        break missingId;
      }

      id = R.id.seekEdit;
      EditText seekEdit = (EditText) rootView.findViewById(id);
      if (seekEdit == null) {
        break missingId;
      }

      id = R.id.seekLinear;
      LinearLayout seekLinear = (LinearLayout) rootView.findViewById(id);
      if (seekLinear == null) {
        break missingId;
      }

      id = R.id.seekText;
      TextView seekText = (TextView) rootView.findViewById(id);
      if (seekText == null) {
        break missingId;
      }

      // Reached only when all eight views are found. Casting the root to NestedScrollView here
      // throws ClassCastException if the layout's root is some other type.
      return new MainTab3FragmentBinding((NestedScrollView) rootView, bannersPager, cityText,
          departmentRecylerView, headRelative, langtImage, seekEdit, seekLinear, seekText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
