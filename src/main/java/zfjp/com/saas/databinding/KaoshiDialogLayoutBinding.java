/*
 * Binds the kaoshi_dialog_layout tree: a LinearLayout root with four TextViews and one ImageView.
 * Construction goes through inflate, which inflates and optionally attaches, and then through
 * bind, which finds every child by id before the private constructor stores them. Callers reach
 * the root through getRoot and the children through the public final fields.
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
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

/**
 * Views within the layout {@code R.layout.kaoshi_dialog_layout} with access to direct references.
 */
public final class KaoshiDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView feishuText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView jixText;

  @NonNull
  public final TextView titleText;

  private KaoshiDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView commitText,
      @NonNull TextView feishuText, @NonNull ImageView image, @NonNull TextView jixText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.feishuText = feishuText;
    this.image = image;
    this.jixText = jixText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoshiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoshiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.kaoshi_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static KaoshiDialogLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the block is left early it names the view that
    // was not found.
    int id;
    missingId: {
      // Lookups run in alphabetical id order and stop at the first miss. If both feishuText and
      // jixText are absent, id is left at feishuText's id, and only that name appears in the
      // exception.
      id = R.id.commitText;
      TextView commitText = (TextView) rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.feishuText;
      TextView feishuText = (TextView) rootView.findViewById(id);
      if (feishuText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jixText;
      TextView jixText = (TextView) rootView.findViewById(id);
      if (jixText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new KaoshiDialogLayoutBinding((LinearLayout) rootView, commitText, feishuText, image,
          jixText, titleText);
    }
    // getResourceName gives the full package:type/entry name, so the message reads "Missing
    // required view with ID: " followed by a name ending in id/commitText, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
