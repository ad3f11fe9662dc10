/*
 * Binds a ConstraintLayout-rooted layout with four ComposeView children and one
 * AppCompatImageView. It works either after inflating through the two inflate overloads or on an
 * existing root passed to bind. bind checks the five children in order and builds the instance
 * only when all of them are present. Otherwise it throws a NullPointerException that names the
 * first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.LayoutIds2;
import app.config.ViewIds;

public final class ImageComposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeHeader;

  @NonNull
  public final ComposeView composeBody;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ComposeView composeFooter;

  @NonNull
  public final ComposeView composeExtra;

  private ImageComposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeHeader, @NonNull ComposeView composeBody,
      @NonNull AppCompatImageView imageView, @NonNull ComposeView composeFooter,
      @NonNull ComposeView composeExtra) {
    this.rootView = rootView;
    this.composeHeader = composeHeader;
    this.composeBody = composeBody;
    this.imageView = imageView;
    this.composeFooter = composeFooter;
    this.composeExtra = composeExtra;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root its layout params; when
    // attachToParent is true, parent must not be null because addView is then called on it.
    View root = inflater.inflate(LayoutIds2.layoutImageCompose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageComposeBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = ViewIds.viewIdLowerU;
      ComposeView composeHeader = ViewBindings.findChildViewById(rootView, id);
      if (composeHeader == null) {
        break missingId;
      }

      id = ViewIds.viewIdF;
      ComposeView composeBody = ViewBindings.findChildViewById(rootView, id);
      if (composeBody == null) {
        break missingId;
      }

      id = ViewIds.viewIdLowerF0;
      // The image child is cast to AppCompatImageView at this assignment, so the layout must use
      // that class or a subclass under this ID.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.viewIdLowerS0;
      ComposeView composeFooter = ViewBindings.findChildViewById(rootView, id);
      if (composeFooter == null) {
        break missingId;
      }

      id = ViewIds.viewIdY0;
      ComposeView composeExtra = ViewBindings.findChildViewById(rootView, id);
      if (composeExtra == null) {
        break missingId;
      }

      return new ImageComposeBinding((ConstraintLayout) rootView, composeHeader, composeBody,
          imageView, composeFooter, composeExtra);
    }
    // id is the last constant assigned before the break; with header, body and image present but
    // the viewIdLowerS0 child absent, the message names viewIdLowerS0 and composeExtra is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
