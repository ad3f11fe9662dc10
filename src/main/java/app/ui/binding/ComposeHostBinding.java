/*
 * Wraps a layout whose root is itself a single ComposeView, so the holder exposes that one view
 * twice: as the root and as content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds2;

public final class ComposeHostBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView content;

  private ComposeHostBinding(@NonNull ComposeView rootView, @NonNull ComposeView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.composeHost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeHostBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException that names the argument. A non-null root that is not
    // a ComposeView fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is needed here, so rootView and content always refer to the same object.
    ComposeView content = (ComposeView) rootView;

    return new ComposeHostBinding((ComposeView) rootView, content);
  }
}
