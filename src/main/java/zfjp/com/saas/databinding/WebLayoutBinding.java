/*
 * Binds the web_layout resource: a LinearLayout root with an included header and a WebView. Unlike
 * the flat bindings, the header field is itself a binding, built by passing the found header view
 * to HeaderViewLayoutBinding.bind. The inflate overloads reach bind as the other bindings do, and
 * bind throws NullPointerException naming the first missing ID.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class WebLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a View; the header's own children are reached through this
   * object.
   */
  @NonNull
  public final HeaderViewLayoutBinding headerView;

  @NonNull
  public final WebView mWebView;

  private WebLayoutBinding(@NonNull LinearLayout rootView, @NonNull HeaderViewLayoutBinding headerView,
      @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only contributes layout params. The manual
    // addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      View headerView = rootView.findViewById(R.id.headerView);
      if (headerView == null) {
        id = R.id.headerView;
        break missingId;
      }
      // The header view is wrapped before mWebView is searched, so any exception thrown while
      // binding the header propagates before the WebView lookup runs.
      HeaderViewLayoutBinding binding_headerView = HeaderViewLayoutBinding.bind(headerView);
      WebView mWebView = rootView.findViewById(R.id.mWebView);
      if (mWebView == null) {
        id = R.id.mWebView;
        break missingId;
      }
      // The root must be a LinearLayout; a different root type fails with ClassCastException at
      // this cast.
      return new WebLayoutBinding((LinearLayout) rootView, binding_headerView, mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
