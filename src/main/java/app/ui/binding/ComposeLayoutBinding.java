/*
 * Binds the compose layout: inflate() loads it and bind() finds three ComposeView hosts and one
 * FrameLayout under the LinearLayout root, in the order status, content, container, footer. The
 * first id that cannot be found aborts binding with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import app.config.LayoutIds2;
import app.config.ViewIds;

public final class ComposeLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView statusView;

  @NonNull
  public final ComposeView contentView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ComposeView footerView;

  private ComposeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ComposeView statusView,
      @NonNull ComposeView contentView, @NonNull FrameLayout containerView,
      @NonNull ComposeView footerView) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.contentView = contentView;
    this.containerView = containerView;
    this.footerView = footerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent-derived layout params and attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; attaching, when asked for, follows as
    // a separate step and needs a non-null parent.
    View root = inflater.inflate(LayoutIds2.composeLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ViewIds.statusComposeView;
      ComposeView statusView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ViewIds.contentComposeView;
      ComposeView contentView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = ViewIds.containerFrame;
      FrameLayout containerView = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // The footer is looked up under ViewIds.toolbar and must be a ComposeView there, or the cast
      // throws ClassCastException.
      id = ViewIds.toolbar;
      ComposeView footerView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout.
      return new ComposeLayoutBinding((LinearLayout) rootView, statusView, contentView,
          containerView, footerView);
    }
    // For example, if the container is absent, id still holds ViewIds.containerFrame, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
