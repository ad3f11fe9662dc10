/*
 * Binds a ConstraintLayout-rooted layout that holds two ImageViews, two plain Views and a
 * TextView. inflate creates the view tree and hands its root to bind, which also serves roots
 * inflated elsewhere. bind finds each child in order and builds the instance only if none is
 * missing. Otherwise it throws a NullPointerException that names the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.LayoutIds2;
import app.config.ViewIds;

public final class ImageOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final TextView badgeText;

  private ImageOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull ImageView overlayImage, @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.overlayImage = overlayImage;
    this.badgeText = badgeText;
  }

  @NonNull
  public static ImageOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater does not attach; addView below does so
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds2.layoutImageOverlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOverlayBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = ViewIds.viewIdLowerL;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = ViewIds.viewIdLowerW;
      // Typed as plain View, so any view class under this ID is accepted and only its presence is
      // checked.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ViewIds.viewIdLowerX;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ViewIds.viewIdO;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = ViewIds.viewIdLowerN1;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The root's type is checked only here, after every child lookup has succeeded, so a root
      // that is not a ConstraintLayout throws ClassCastException.
      return new ImageOverlayBinding((ConstraintLayout) rootView, backgroundImage, topDivider,
          bottomDivider, overlayImage, badgeText);
    }
    // For example, if the background image and both dividers exist but viewIdO does not, id holds
    // viewIdO when the break runs and the badge lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
