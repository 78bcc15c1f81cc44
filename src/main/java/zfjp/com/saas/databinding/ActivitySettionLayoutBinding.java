/*
 * Holds typed references to the activity_settion_layout tree: a LinearLayout root and twenty-five
 * required IDs, including nine ImageViews from icon to icon9 and a header held as a nested
 * binding. inflate builds the tree, optionally adds it to a parent and hands it to bind, and bind
 * can also be called on a tree inflated elsewhere. bind resolves the IDs in the order the fields
 * are declared and stops at the first one findViewById cannot find, reporting it by resource name
 * in a NullPointerException. Construction happens only after every lookup succeeds, so all public
 * fields of a returned instance are non-null and final.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivitySettionLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout only after all twenty-five
   * lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutRelative;

  @NonNull
  public final TextView appPrennstText;

  /**
   * Typed Button, so bind requires the view under R.id.exitBu to be a Button or a subclass of it.
   */
  @NonNull
  public final Button exitBu;

  @NonNull
  public final RelativeLayout feedbackRelative;

  /**
   * Declared as ConstraintLayout; bind assigns the lookup under R.id.headIconRelative to that
   * type, and a view of another class fails that assignment instead of being reported as missing.
   */
  @NonNull
  public final ConstraintLayout headIconRelative;

  /**
   * A nested binding for the header subtree, built by bind from the view found under
   * R.id.headerVeiw rather than that view itself.
   */
  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final ImageView headericon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final RelativeLayout modleRelative;

  @NonNull
  public final RelativeLayout niekRelative;

  @NonNull
  public final RelativeLayout sexRelative;

  @NonNull
  public final RelativeLayout userModleRelative;

  @NonNull
  public final TextView userModleText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userSexText;

  @NonNull
  public final TextView userSigText;

  @NonNull
  public final TextView versionNameText;

  /**
   * Takes the root and all twenty-five children in declaration order and only stores them, so
   * every null and type check must already have happened in bind.
   */
  private ActivitySettionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutRelative, @NonNull TextView appPrennstText, @NonNull Button exitBu,
      @NonNull RelativeLayout feedbackRelative, @NonNull ConstraintLayout headIconRelative,
      @NonNull HeaderViewLayoutBinding headerVeiw, @NonNull ImageView headericon,
      @NonNull ImageView icon, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ImageView icon5, @NonNull ImageView icon6,
      @NonNull ImageView icon7, @NonNull ImageView icon8, @NonNull ImageView icon9,
      @NonNull RelativeLayout modleRelative, @NonNull RelativeLayout niekRelative,
      @NonNull RelativeLayout sexRelative, @NonNull RelativeLayout userModleRelative,
      @NonNull TextView userModleText, @NonNull TextView userNameText,
      @NonNull TextView userSexText, @NonNull TextView userSigText,
      @NonNull TextView versionNameText) {
    this.rootView = rootView;
    this.aboutRelative = aboutRelative;
    this.appPrennstText = appPrennstText;
    this.exitBu = exitBu;
    this.feedbackRelative = feedbackRelative;
    this.headIconRelative = headIconRelative;
    this.headerVeiw = headerVeiw;
    this.headericon = headericon;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.modleRelative = modleRelative;
    this.niekRelative = niekRelative;
    this.sexRelative = sexRelative;
    this.userModleRelative = userModleRelative;
    this.userModleText = userModleText;
    this.userNameText = userNameText;
    this.userSexText = userSexText;
    this.userSigText = userSigText;
    this.versionNameText = versionNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the freshly inflated root when an
    // inflate overload was used.
    return rootView;
  }

  @NonNull
  public static ActivitySettionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent also means no attaching and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root against that parent
    // while this method keeps control of attaching.
    View root = inflater.inflate(R.layout.activity_settion_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, and bind is
      // not reached in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettionLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID left in id.
    int id;
    // Only a break leaves this block without returning, and each break is taken with id already
    // set to the ID whose lookup just failed.
    missingId: {
      id = R.id.aboutRelative;
      RelativeLayout aboutRelative = rootView.findViewById(id);
      if (aboutRelative == null) {
        break missingId;
      }

      id = R.id.appPrennstText;
      TextView appPrennstText = rootView.findViewById(id);
      if (appPrennstText == null) {
        break missingId;
      }

      id = R.id.exitBu;
      Button exitBu = rootView.findViewById(id);
      if (exitBu == null) {
        break missingId;
      }

      id = R.id.feedbackRelative;
      RelativeLayout feedbackRelative = rootView.findViewById(id);
      if (feedbackRelative == null) {
        break missingId;
      }

      id = R.id.headIconRelative;
      // The findViewById result is cast to ConstraintLayout on assignment, so a view of another
      // class under this ID throws ClassCastException here instead of breaking out.
      ConstraintLayout headIconRelative = rootView.findViewById(id);
      if (headIconRelative == null) {
        break missingId;
      }

      id = R.id.headerVeiw;
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      // Any exception from HeaderViewLayoutBinding.bind propagates as is, before the remaining IDs
      // from headericon onward are looked up.
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.headericon;
      ImageView headericon = rootView.findViewById(id);
      if (headericon == null) {
        break missingId;
      }

      // The nine icon IDs are checked in numeric order; if icon3 and icon7 are both absent, id
      // holds R.id.icon3 at the break and the message names only icon3.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = rootView.findViewById(id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView icon6 = rootView.findViewById(id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      ImageView icon7 = rootView.findViewById(id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.icon8;
      ImageView icon8 = rootView.findViewById(id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.icon9;
      ImageView icon9 = rootView.findViewById(id);
      if (icon9 == null) {
        break missingId;
      }

      id = R.id.modleRelative;
      RelativeLayout modleRelative = rootView.findViewById(id);
      if (modleRelative == null) {
        break missingId;
      }

      id = R.id.niekRelative;
      RelativeLayout niekRelative = rootView.findViewById(id);
      if (niekRelative == null) {
        break missingId;
      }

      id = R.id.sexRelative;
      RelativeLayout sexRelative = rootView.findViewById(id);
      if (sexRelative == null) {
        break missingId;
      }

      id = R.id.userModleRelative;
      RelativeLayout userModleRelative = rootView.findViewById(id);
      if (userModleRelative == null) {
        break missingId;
      }

      id = R.id.userModleText;
      TextView userModleText = rootView.findViewById(id);
      if (userModleText == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userSexText;
      TextView userSexText = rootView.findViewById(id);
      if (userSexText == null) {
        break missingId;
      }

      id = R.id.userSigText;
      TextView userSigText = rootView.findViewById(id);
      if (userSigText == null) {
        break missingId;
      }

      id = R.id.versionNameText;
      TextView versionNameText = rootView.findViewById(id);
      if (versionNameText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; many neighbouring
      // parameters share a type, so a swap would still compile but would store the wrong views in
      // the fields.
      return new ActivitySettionLayoutBinding((LinearLayout) rootView, aboutRelative, appPrennstText,
          exitBu, feedbackRelative, headIconRelative, binding_headerVeiw, headericon, icon, icon2,
          icon3, icon4, icon5, icon6, icon7, icon8, icon9, modleRelative, niekRelative, sexRelative,
          userModleRelative, userModleText, userNameText, userSexText, userSigText, versionNameText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which is what the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers get either a fully bound object or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
