/*
 * Wraps the video_web_layout resource, whose RelativeLayout root contains a LinearLayout and a
 * WebView, in a binding with one final field per view. Inflation and binding follow the same path
 * as the other bindings: inflate, optionally attach to parent, then bind. bind looks up each child
 * by ID and throws NullPointerException with the missing view's resource name instead of returning
 * a partial binding.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class VideoWebLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although the ID reads like an image, the view found under it is typed and cast as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout leftImage;

  @NonNull
  public final WebView mWebView;

  private VideoWebLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout leftImage, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; it is dereferenced only when
    // attachToParent is true, so passing null is allowed only with false.
    View root = inflater.inflate(R.layout.video_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoWebLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      LinearLayout leftImage = rootView.findViewById(R.id.leftImage);
      if (leftImage == null) {
        id = R.id.leftImage;
        break missingId;
      }
      // This line is reached only after leftImage was found; a missing WebView is reported only
      // when leftImage is present.
      WebView mWebView = rootView.findViewById(R.id.mWebView);
      if (mWebView == null) {
        id = R.id.mWebView;
        break missingId;
      }
      // bind needs a RelativeLayout as its root; any other root type throws ClassCastException at
      // this cast.
      return new VideoWebLayoutBinding((RelativeLayout) rootView, leftImage, mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
