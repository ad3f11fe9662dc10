/*
 * Gives typed access to the views of a ConstraintLayout whose children alternate between
 * ComposeView and AppCompatImageView: four compose views and three images. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds all seven children by id in row order.
 * It either returns a holder with every field set or throws, naming the first id that is absent.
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

public final class ComposeImageRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView firstCompose;

  @NonNull
  public final AppCompatImageView firstImage;

  /**
   * The fields are declared in alphabetical order, while the constructor parameters and the
   * lookups in bind follow row order. Adding a view means keeping the lookup, the parameter list
   * and the assignment matched by name, not by position.
   */
  @NonNull
  public final ComposeView fourthCompose;

  @NonNull
  public final ComposeView secondCompose;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final ComposeView thirdCompose;

  @NonNull
  public final AppCompatImageView thirdImage;

  private ComposeImageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView firstCompose, @NonNull AppCompatImageView firstImage,
      @NonNull ComposeView secondCompose, @NonNull AppCompatImageView secondImage,
      @NonNull ComposeView thirdCompose, @NonNull AppCompatImageView thirdImage,
      @NonNull ComposeView fourthCompose) {
    this.rootView = rootView;
    this.firstCompose = firstCompose;
    this.firstImage = firstImage;
    this.fourthCompose = fourthCompose;
    this.secondCompose = secondCompose;
    this.secondImage = secondImage;
    this.thirdCompose = thirdCompose;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The root is added to it only when
    // attachToParent is true, and that case needs a non-null parent. The one-argument overload
    // returns the root detached.
    View root = inflater.inflate(LayoutIds2.composeImageRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeImageRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run first compose, first image, second compose, and so on up to the fourth
    // compose. For example, with the third image absent, id equals ViewIds.rowThirdImage when the
    // break runs, and the exception names it even if the fourth compose is also absent.
    missingId: {
      id = ViewIds.rowFirstCompose;
      ComposeView firstCompose = ViewBindings.findChildViewById(rootView, id);
      if (firstCompose == null) {
        break missingId;
      }

      id = ViewIds.rowFirstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.rowSecondCompose;
      ComposeView secondCompose = ViewBindings.findChildViewById(rootView, id);
      if (secondCompose == null) {
        break missingId;
      }

      id = ViewIds.rowSecondImage;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.rowThirdCompose;
      ComposeView thirdCompose = ViewBindings.findChildViewById(rootView, id);
      if (thirdCompose == null) {
        break missingId;
      }

      id = ViewIds.rowThirdImage;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ViewIds.rowFourthCompose;
      ComposeView fourthCompose = ViewBindings.findChildViewById(rootView, id);
      if (fourthCompose == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout is reached only when all seven children were
      // found.
      return new ComposeImageRowBinding((ConstraintLayout) rootView, firstCompose, firstImage,
          secondCompose, secondImage, thirdCompose, thirdImage, fourthCompose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
