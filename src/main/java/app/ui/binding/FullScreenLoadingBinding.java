/*
 * Wraps a layout whose root is a single FullScreenLoadingView, exposing that one view both as the
 * root and as loadingView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds2;

import com.talmetec.core.ui.widget.FullScreenLoadingView;

public final class FullScreenLoadingBinding implements ViewBinding {
  @NonNull
  private final FullScreenLoadingView rootView;

  @NonNull
  public final FullScreenLoadingView loadingView;

  private FullScreenLoadingBinding(@NonNull FullScreenLoadingView rootView,
      @NonNull FullScreenLoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FullScreenLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The view is added below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds2.fullScreenLoading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root is the loading view itself. rootView and
    // loadingView therefore always hold the same object, and a root of any other type fails here
    // with ClassCastException.
    FullScreenLoadingView loadingView = (FullScreenLoadingView) rootView;

    return new FullScreenLoadingBinding((FullScreenLoadingView) rootView, loadingView);
  }
}
