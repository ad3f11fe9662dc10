/*
 * Binds the web page layout's root frame to its four required child views, so callers read typed
 * fields instead of looking views up by id. Both inflate overloads inflate the layout and hand the
 * root to bind. bind checks each child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The fields are final and set only in the private
 * constructor, so a binding exists only when all four views were found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmetec.core.R;
import com.talmetec.core.ui.feature.web.ui.widget.CtmRxWebPage;
import com.talmetec.core.ui.feature.web.ui.widget.WebViewToolbar;
import com.talmetec.core.ui.widget.CentredToolbar;
import com.talmetec.core.ui.widget.FullScreenLoadingView;

/**
 * The web page's layout: the two toolbars (one is shown), the web view and the loading view over
 * them.
 */
public final class ActivityWebPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CentredToolbar centredToolbar;

  @NonNull
  public final WebViewToolbar webViewToolbar;

  @NonNull
  public final CtmRxWebPage ctmRxWebPage;

  @NonNull
  public final FullScreenLoadingView loadingView;

  private ActivityWebPageBinding(@NonNull FrameLayout rootView,
      @NonNull CentredToolbar centredToolbar, @NonNull WebViewToolbar webViewToolbar,
      @NonNull CtmRxWebPage ctmRxWebPage, @NonNull FullScreenLoadingView loadingView) {
    this.rootView = rootView;
    this.centredToolbar = centredToolbar;
    this.webViewToolbar = webViewToolbar;
    this.ctmRxWebPage = ctmRxWebPage;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root rather than the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_web_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPageBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup last tried. For example, if centredToolbar is found but
    // webViewToolbar is not, the exception names webViewToolbar.
    int id = R.id.centredToolbar;
    CentredToolbar centredToolbar = ViewBindings.findChildViewById(rootView, id);
    if (centredToolbar != null) {
      id = R.id.webViewToolbar;
      WebViewToolbar webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar != null) {
        id = R.id.ctmRxWebPage;
        CtmRxWebPage ctmRxWebPage = ViewBindings.findChildViewById(rootView, id);
        if (ctmRxWebPage != null) {
          id = R.id.loadingView;
          FullScreenLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
          if (loadingView != null) {
            // The root must be a FrameLayout; any other root type makes this cast throw
            // ClassCastException.
            return new ActivityWebPageBinding((FrameLayout) rootView, centredToolbar,
                webViewToolbar, ctmRxWebPage, loadingView);
          }
        }
      }
    }
    // This is reached only when a lookup returned null, and getResourceName gives that id in
    // package:type/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
