/*
 * Gives typed access to a ConstraintLayout holding three ComposeView children and one
 * AppCompatImageView. The inflate overloads inflate the layout, optionally add it to the parent,
 * and call bind. bind finds each child by id in a fixed order and builds the holder only when none
 * is missing. Otherwise it throws, naming the first missing id.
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

public final class ComposeTripleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView firstCompose;

  @NonNull
  public final ComposeView secondCompose;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ComposeView thirdCompose;

  private ComposeTripleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView firstCompose, @NonNull ComposeView secondCompose,
      @NonNull AppCompatImageView image, @NonNull ComposeView thirdCompose) {
    this.rootView = rootView;
    this.firstCompose = firstCompose;
    this.secondCompose = secondCompose;
    this.image = image;
    this.thirdCompose = thirdCompose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeTripleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The root joins the parent below only when
    // attachToParent is true, which requires the parent to be non-null.
    View root = inflater.inflate(LayoutIds2.composeTriple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeTripleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups go first compose, second compose, image, third compose. For example, if the image
    // and the third compose are both absent, id holds ViewIds.tripleImage at the break, so the
    // message names only that resource.
    missingId: {
      id = ViewIds.tripleFirstCompose;
      ComposeView firstCompose = ViewBindings.findChildViewById(rootView, id);
      if (firstCompose == null) {
        break missingId;
      }

      id = ViewIds.tripleSecondCompose;
      ComposeView secondCompose = ViewBindings.findChildViewById(rootView, id);
      if (secondCompose == null) {
        break missingId;
      }

      id = ViewIds.tripleImage;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.tripleThirdCompose;
      ComposeView thirdCompose = ViewBindings.findChildViewById(rootView, id);
      if (thirdCompose == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children resolve, so a root of
      // another type raises ClassCastException here.
      return new ComposeTripleBinding((ConstraintLayout) rootView, firstCompose, secondCompose,
          image, thirdCompose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
