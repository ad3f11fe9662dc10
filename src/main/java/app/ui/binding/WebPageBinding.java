/*
 * Gives typed access to the views of a FrameLayout-rooted page with a CentredToolbar, a
 * CtmRxWebPage, a FullScreenLoadingView and a WebViewToolbar. The inflate overloads inflate the
 * layout and call bind. bind finds the four children by id in order and builds the holder only
 * when all are present. Otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config.LayoutIds2;
import app.config.ViewIds;

import com.talmetec.core.ui.feature.web.ui.widget.CtmRxWebPage;
import com.talmetec.core.ui.feature.web.ui.widget.WebViewToolbar;
import com.talmetec.core.ui.widget.CentredToolbar;
import com.talmetec.core.ui.widget.FullScreenLoadingView;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This loading view is a child found under ViewIds.webLoadingView. In FullScreenLoadingBinding,
   * by contrast, the loading view is the layout root itself.
   */
  @NonNull
  public final FullScreenLoadingView loadingView;

  @NonNull
  public final CentredToolbar toolbar;

  @NonNull
  public final CtmRxWebPage webPage;

  @NonNull
  public final WebViewToolbar webToolbar;

  private WebPageBinding(@NonNull FrameLayout rootView, @NonNull CentredToolbar toolbar,
      @NonNull CtmRxWebPage webPage, @NonNull FullScreenLoadingView loadingView,
      @NonNull WebViewToolbar webToolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webPage = webPage;
    this.loadingView = loadingView;
    this.webToolbar = webToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives only layout params during inflation. The root is added to it below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds2.webPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Suppose only the web view toolbar is absent. The first three lookups pass, id becomes
      // ViewIds.webViewToolbar, and the message names that resource. The FrameLayout cast is then
      // never reached.
      id = ViewIds.webCentredToolbar;
      CentredToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.webPage;
      CtmRxWebPage webPage = ViewBindings.findChildViewById(rootView, id);
      if (webPage == null) {
        break missingId;
      }

      id = ViewIds.webLoadingView;
      FullScreenLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.webViewToolbar;
      WebViewToolbar webToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webToolbar == null) {
        break missingId;
      }

      return new WebPageBinding((FrameLayout) rootView, toolbar, webPage, loadingView, webToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
