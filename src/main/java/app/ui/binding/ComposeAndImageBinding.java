/*
 * Gives typed access to the views of one layout whose root is a ConstraintLayout with three
 * ComposeView children and one AppCompatImageView. Both inflate overloads inflate the layout and
 * end in bind, and callers can also pass an already inflated root straight to bind. bind either
 * returns a holder with every field set or throws, so no public field is ever null on an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config.LayoutIds2;
import app.config.ViewIds;

public final class ComposeAndImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView firstCompose;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ComposeView secondCompose;

  @NonNull
  public final ComposeView thirdCompose;

  private ComposeAndImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView firstCompose, @NonNull ComposeView secondCompose,
      @NonNull ComposeView thirdCompose, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.firstCompose = firstCompose;
    this.image = image;
    this.secondCompose = secondCompose;
    this.thirdCompose = thirdCompose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeAndImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeAndImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it only supplies layout params
    // and the view is not added yet. The view is added below only when attachToParent is true, and
    // that path needs a non-null parent.
    View root = inflater.inflate(LayoutIds2.composeAndImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeAndImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The children are checked in a fixed order. For example, if only the view under
    // ViewIds.imageSecondCompose is absent, id still holds that value at the break, and the
    // message names that resource.
    missingId: {
      id = ViewIds.contentCompose;
      ComposeView firstCompose = ViewBindings.findChildViewById(rootView, id);
      if (firstCompose == null) {
        break missingId;
      }

      id = ViewIds.imageSecondCompose;
      ComposeView secondCompose = ViewBindings.findChildViewById(rootView, id);
      if (secondCompose == null) {
        break missingId;
      }

      id = ViewIds.footerCompose;
      ComposeView thirdCompose = ViewBindings.findChildViewById(rootView, id);
      if (thirdCompose == null) {
        break missingId;
      }

      id = ViewIds.composeImage;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all four children are found, so a root
      // of another type fails here with ClassCastException instead of the missing-view message.
      return new ComposeAndImageBinding((ConstraintLayout) rootView, firstCompose, secondCompose,
          thirdCompose, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
