/*
 * Collects direct references to the 23 views of main_tab1_fragment, whose root is a
 * NestedScrollView. The views include six ImageViews, LinearLayout and RelativeLayout containers,
 * a RadioGroup, two RadioButtons, three RecyclerViews, a ViewPager2, a Banner and a MarqueeView,
 * plus two plain Views. inflate builds the tree and calls bind, which finds every view by id in
 * one pass and throws on the first one that is absent. The private constructor then stores them in
 * final fields that callers read directly.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import zfjp.com.saas.R;

/**
 * Views within the layout {@code R.layout.main_tab1_fragment} with access to direct references.
 */
public final class MainTab1FragmentBinding implements ViewBinding {
  /**
   * The scrolling root, returned by getRoot. bind casts whatever root it is given to
   * NestedScrollView, so a root of any other type fails with ClassCastException, and only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView adImage1;

  @NonNull
  public final ImageView adImage2;

  @NonNull
  public final ImageView adImage3;

  @NonNull
  public final LinearLayout adLinear;

  @NonNull
  public final LinearLayout adLinears;

  /**
   * Typed as the Banner class from com.youth.banner, so the layout must declare that class, or a
   * subclass, under this id; otherwise the cast in bind fails.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ViewPager2 bannersPager;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final RecyclerView driverRecylerView;

  @NonNull
  public final ImageView gonggaoImagew;

  @NonNull
  public final RelativeLayout headRelative;

  /**
   * The view with this id must be a RadioGroup in the layout, because bind casts it to one.
   */
  @NonNull
  public final RadioGroup hileRelatice;

  @NonNull
  public final RadioButton jianlianRadio;

  @NonNull
  public final ImageView langtImage;

  /**
   * Declared as a RelativeLayout, so the element with id marqueeLinear must be a RelativeLayout,
   * or a subclass, for bind's cast to hold.
   */
  @NonNull
  public final RelativeLayout marqueeLinear;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ImageView masseImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView schoolRecylerView;

  @NonNull
  public final TextView seekText;

  /**
   * Kept as a plain View, and bind does no cast on it, so any view type under this id is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final RadioButton xiaoquRadio;

  /**
   * Arguments line up with the fields by position only. Several neighbours share a type (adImage1
   * to adImage3, adLinear and adLinears, view1 and view2), so a swapped pair would still compile.
   */
  private MainTab1FragmentBinding(@NonNull NestedScrollView rootView, @NonNull ImageView adImage1,
      @NonNull ImageView adImage2, @NonNull ImageView adImage3, @NonNull LinearLayout adLinear,
      @NonNull LinearLayout adLinears, @NonNull Banner banner, @NonNull ViewPager2 bannersPager,
      @NonNull TextView cityText, @NonNull RecyclerView driverRecylerView,
      @NonNull ImageView gonggaoImagew, @NonNull RelativeLayout headRelative,
      @NonNull RadioGroup hileRelatice, @NonNull RadioButton jianlianRadio,
      @NonNull ImageView langtImage, @NonNull RelativeLayout marqueeLinear,
      @NonNull MarqueeView marqueeView, @NonNull ImageView masseImage,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView schoolRecylerView,
      @NonNull TextView seekText, @NonNull View view1, @NonNull View view2,
      @NonNull RadioButton xiaoquRadio) {
    this.rootView = rootView;
    this.adImage1 = adImage1;
    this.adImage2 = adImage2;
    this.adImage3 = adImage3;
    this.adLinear = adLinear;
    this.adLinears = adLinears;
    this.banner = banner;
    this.bannersPager = bannersPager;
    this.cityText = cityText;
    this.driverRecylerView = driverRecylerView;
    this.gonggaoImagew = gonggaoImagew;
    this.headRelative = headRelative;
    this.hileRelatice = hileRelatice;
    this.jianlianRadio = jianlianRadio;
    this.langtImage = langtImage;
    this.marqueeLinear = marqueeLinear;
    this.marqueeView = marqueeView;
    this.masseImage = masseImage;
    this.recyclerView = recyclerView;
    this.schoolRecylerView = schoolRecylerView;
    this.seekText = seekText;
    this.view1 = view1;
    this.view2 = view2;
    this.xiaoquRadio = xiaoquRadio;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTab1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTab1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the whole screen tree at once. Attach set to false keeps the parent for
    // LayoutParams only, and when attachToParent is true the parent must be non-null.
    View view = inflater.inflate(R.layout.main_tab1_fragment, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MainTab1FragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the failure path can name whichever of the 23
    // views stopped the pass.
    int id;
    missingId: {
      // Lookups go in alphabetical id order, and every one must succeed. If, say, adImage1 through
      // cityText are found but driverRecylerView is not, the pass breaks at the ninth lookup and
      // the message names driverRecylerView, whatever else is missing further down.
      id = R.id.adImage1;
      ImageView adImage1 = (ImageView) rootView.findViewById(id);
      if (adImage1 == null) {
        break missingId;
      }

      id = R.id.adImage2;
      ImageView adImage2 = (ImageView) rootView.findViewById(id);
      if (adImage2 == null) {
        break missingId;
      }

      id = R.id.adImage3;
      ImageView adImage3 = (ImageView) rootView.findViewById(id);
      if (adImage3 == null) {
        break missingId;
      }

      id = R.id.adLinear;
      LinearLayout adLinear = (LinearLayout) rootView.findViewById(id);
      if (adLinear == null) {
        break missingId;
      }

      id = R.id.adLinears;
      LinearLayout adLinears = (LinearLayout) rootView.findViewById(id);
      if (adLinears == null) {
        break missingId;
      }

      id = R.id.banner;
      // If a view is found under this id but is of another class, the cast throws
      // ClassCastException here, before later ids are checked.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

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

      id = R.id.driverRecylerView;
      RecyclerView driverRecylerView = (RecyclerView) rootView.findViewById(id);
      if (driverRecylerView == null) {
        break missingId;
      }

      id = R.id.gonggaoImagew;
      ImageView gonggaoImagew = (ImageView) rootView.findViewById(id);
      if (gonggaoImagew == null) {
        break missingId;
      }

      id = R.id.headRelative;
      RelativeLayout headRelative = (RelativeLayout) rootView.findViewById(id);
      if (headRelative == null) {
        break missingId;
      }

      id = R.id.hileRelatice;
      RadioGroup hileRelatice = (RadioGroup) rootView.findViewById(id);
      if (hileRelatice == null) {
        break missingId;
      }

      id = R.id.jianlianRadio;
      RadioButton jianlianRadio = (RadioButton) rootView.findViewById(id);
      if (jianlianRadio == null) {
        break missingId;
      }

      id = R.id.langtImage;
      ImageView langtImage = (ImageView) rootView.findViewById(id);
      if (langtImage == null) {
        break missingId;
      }

      id = R.id.marqueeLinear;
      RelativeLayout marqueeLinear = (RelativeLayout) rootView.findViewById(id);
      if (marqueeLinear == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = (MarqueeView) rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.masseImage;
      ImageView masseImage = (ImageView) rootView.findViewById(id);
      if (masseImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.schoolRecylerView;
      RecyclerView schoolRecylerView = (RecyclerView) rootView.findViewById(id);
      if (schoolRecylerView == null) {
        break missingId;
      }

      id = R.id.seekText;
      TextView seekText = (TextView) rootView.findViewById(id);
      if (seekText == null) {
        break missingId;
      }

      id = R.id.view1;
      // Unlike the other lookups this one has no cast, matching the plain View field.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.xiaoquRadio;
      RadioButton xiaoquRadio = (RadioButton) rootView.findViewById(id);
      if (xiaoquRadio == null) {
        break missingId;
      }

      // Reached only when all 23 lookups have succeeded. The root cast here is the last check, so
      // a root that is not a NestedScrollView fails only after every child was found.
      return new MainTab1FragmentBinding((NestedScrollView) rootView, adImage1, adImage2, adImage3,
          adLinear, adLinears, banner, bannersPager, cityText, driverRecylerView, gonggaoImagew,
          headRelative, hileRelatice, jianlianRadio, langtImage, marqueeLinear, marqueeView,
          masseImage, recyclerView, schoolRecylerView, seekText, view1, view2, xiaoquRadio);
    }
    // Runs only after a break; getResourceName turns the stored id into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
