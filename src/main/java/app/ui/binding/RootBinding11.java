/*
 * Binds a ConstraintLayout-rooted layout with ten children: four ComposeViews, five
 * AppCompatTextViews and a LinearLayout. Both inflate overloads end in bind, which also takes
 * roots inflated elsewhere. bind resolves the ten children in a fixed order that interleaves the
 * compose and text views, and it builds the instance only when every lookup succeeded. The first
 * null lookup stops bind with a NullPointerException naming that ID, so later children are not
 * examined.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.LayoutIds2;
import app.config.ViewIds;

public final class RootBinding11 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeTop;

  @NonNull
  public final ComposeView composeBottom;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ComposeView composeMiddle;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ComposeView composeFooter;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Private and reached only from bind, so each field it sets has already passed a null check.
   */
  private RootBinding11(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeTop,
      @NonNull ComposeView composeBottom, @NonNull AppCompatTextView titleText,
      @NonNull ComposeView composeMiddle, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView captionText, @NonNull AppCompatTextView detailText,
      @NonNull LinearLayout actionLayout, @NonNull ComposeView composeFooter,
      @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.composeTop = composeTop;
    this.composeBottom = composeBottom;
    this.titleText = titleText;
    this.composeMiddle = composeMiddle;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.detailText = detailText;
    this.actionLayout = actionLayout;
    this.composeFooter = composeFooter;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootBinding11 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootBinding11 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false yields layout params without attaching; addView
    // below attaches when asked, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds2.layoutRoot11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootBinding11 bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = ViewIds.viewIdLowerB;
      // findChildViewById looks through the descendants of the root's direct children; a root that
      // is not a ViewGroup makes this first lookup null, so the error then names viewIdLowerB.
      ComposeView composeTop = ViewBindings.findChildViewById(rootView, id);
      if (composeTop == null) {
        break missingId;
      }

      id = ViewIds.viewIdLowerP;
      ComposeView composeBottom = ViewBindings.findChildViewById(rootView, id);
      if (composeBottom == null) {
        break missingId;
      }

      id = ViewIds.viewIdLowerZ;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.viewIdF;
      ComposeView composeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (composeMiddle == null) {
        break missingId;
      }

      id = ViewIds.viewIdW;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.viewIdLowerD0;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ViewIds.viewIdLowerQ0;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ViewIds.viewIdLowerT0;
      // actionLayout is the only child that is neither a text view nor a compose view; its own
      // children are not bound.
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = ViewIds.viewIdLowerU0;
      ComposeView composeFooter = ViewBindings.findChildViewById(rootView, id);
      if (composeFooter == null) {
        break missingId;
      }

      id = ViewIds.viewIdLowerU1;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check, so a root of another type with all ten
      // children present throws ClassCastException here rather than the missing-view error.
      return new RootBinding11((ConstraintLayout) rootView, composeTop, composeBottom, titleText,
          composeMiddle, subtitleText, captionText, detailText, actionLayout, composeFooter,
          footerText);
    }
    // id holds the failing constant; for example, when the first six children are present and
    // detailText is not, it is viewIdLowerQ0, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
