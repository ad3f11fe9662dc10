/*
 * View binding for the web launcher layout. inflate builds R.layout.activity_web_launcher, and
 * bind finds its FullScreenLoadingView. The result is a binding rooted at the layout's
 * FrameLayout.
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
import com.talmetec.core.ui.widget.FullScreenLoadingView;

/**
 * The web launcher's layout: only the loading view, shown while the page URL is resolved.
 */
public final class ActivityWebLauncherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FullScreenLoadingView loadingView;

  private ActivityWebLauncherBinding(@NonNull FrameLayout rootView,
      @NonNull FullScreenLoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching happens by
    // hand afterwards when attachToParent is true, so bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_web_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebLauncherBinding bind(@NonNull View rootView) {
    int id = R.id.loadingView;
    FullScreenLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
    if (loadingView == null) {
      // The message names the missing view by its full resource name rather than by its numeric
      // id.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast assumes the layout's top view is a FrameLayout; any other root throws
    // ClassCastException.
    return new ActivityWebLauncherBinding((FrameLayout) rootView, loadingView);
  }
}
