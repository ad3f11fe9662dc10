/*
 * Binds a layout whose root is a ConstraintLayout holding seven ComposeView children, and exposes
 * each child as a public final field. Both inflate overloads end in bind, and bind also accepts a
 * root that was inflated elsewhere. bind resolves every child before it builds the object, so an
 * instance exists only when all seven views were found. Otherwise bind throws a
 * NullPointerException that names the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.LayoutIds2;
import app.config.ViewIds;

public final class ComposeGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeOne;

  @NonNull
  public final ComposeView composeTwo;

  @NonNull
  public final ComposeView composeThree;

  @NonNull
  public final ComposeView composeFour;

  @NonNull
  public final ComposeView composeFive;

  @NonNull
  public final ComposeView composeSix;

  @NonNull
  public final ComposeView composeSeven;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * view for null.
   */
  private ComposeGridBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeOne,
      @NonNull ComposeView composeTwo, @NonNull ComposeView composeThree,
      @NonNull ComposeView composeFour, @NonNull ComposeView composeFive,
      @NonNull ComposeView composeSix, @NonNull ComposeView composeSeven) {
    this.rootView = rootView;
    this.composeOne = composeOne;
    this.composeTwo = composeTwo;
    this.composeThree = composeThree;
    this.composeFour = composeFour;
    this.composeFive = composeFive;
    this.composeSix = composeSix;
    this.composeSeven = composeSeven;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without attaching; attachment is done separately below, and parent must be non-null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(LayoutIds2.layoutComposeGrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeGridBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = ViewIds.viewIdLowerP;
      // findChildViewById searches the descendants of the root's direct children, not the root
      // itself; a root that is not a ViewGroup makes every lookup return null, so bind fails on
      // this first ID.
      ComposeView composeOne = ViewBindings.findChildViewById(rootView, id);
      if (composeOne == null) {
        break missingId;
      }

      id = ViewIds.viewIdA;
      ComposeView composeTwo = ViewBindings.findChildViewById(rootView, id);
      if (composeTwo == null) {
        break missingId;
      }

      id = ViewIds.viewIdF;
      ComposeView composeThree = ViewBindings.findChildViewById(rootView, id);
      if (composeThree == null) {
        break missingId;
      }

      id = ViewIds.viewIdLowerB0;
      ComposeView composeFour = ViewBindings.findChildViewById(rootView, id);
      if (composeFour == null) {
        break missingId;
      }

      id = ViewIds.viewIdLowerC0;
      ComposeView composeFive = ViewBindings.findChildViewById(rootView, id);
      if (composeFive == null) {
        break missingId;
      }

      id = ViewIds.viewIdY0;
      ComposeView composeSix = ViewBindings.findChildViewById(rootView, id);
      if (composeSix == null) {
        break missingId;
      }

      id = ViewIds.viewIdLowerK1;
      ComposeView composeSeven = ViewBindings.findChildViewById(rootView, id);
      if (composeSeven == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ComposeGridBinding((ConstraintLayout) rootView, composeOne, composeTwo,
          composeThree, composeFour, composeFive, composeSix, composeSeven);
    }
    // id still holds the constant of the lookup that failed; if the first five views resolve but
    // the one for viewIdY0 does not, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
