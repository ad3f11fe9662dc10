/*
 * Gives typed access to the views of a layout whose ConstraintLayout root holds a Guideline and
 * four ComposeView children. Both inflate overloads inflate the layout and hand the root to bind.
 * bind resolves the children by id and builds the holder only when all five are present. Otherwise
 * it throws a NullPointerException that carries the resource name of the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config.LayoutIds2;
import app.config.ViewIds;

public final class ComposeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView firstCompose;

  /**
   * bind looks up the guideline first, even though it comes second here and in the constructor. A
   * layout without it therefore reports ViewIds.composeGuideline before any ComposeView id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ComposeView secondCompose;

  @NonNull
  public final ComposeView thirdCompose;

  @NonNull
  public final ComposeView fourthCompose;

  private ComposeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView firstCompose, @NonNull Guideline guideline,
      @NonNull ComposeView secondCompose, @NonNull ComposeView thirdCompose,
      @NonNull ComposeView fourthCompose) {
    this.rootView = rootView;
    this.firstCompose = firstCompose;
    this.guideline = guideline;
    this.secondCompose = secondCompose;
    this.thirdCompose = thirdCompose;
    this.fourthCompose = fourthCompose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation. The root is added to it
    // afterwards only when attachToParent is true, which requires a non-null parent. The
    // one-argument overload always returns a detached root.
    View root = inflater.inflate(LayoutIds2.composeGuide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ViewIds.composeGuideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.guideFirstCompose;
      ComposeView firstCompose = ViewBindings.findChildViewById(rootView, id);
      if (firstCompose == null) {
        break missingId;
      }

      id = ViewIds.guideSecondCompose;
      ComposeView secondCompose = ViewBindings.findChildViewById(rootView, id);
      if (secondCompose == null) {
        break missingId;
      }

      // thirdCompose and fourthCompose are found under ViewIds.contentCompose and
      // ViewIds.footerCompose, the same ids ComposeAndImageBinding reads. The first two compose
      // views use guide-specific ids instead.
      id = ViewIds.contentCompose;
      ComposeView thirdCompose = ViewBindings.findChildViewById(rootView, id);
      if (thirdCompose == null) {
        break missingId;
      }

      id = ViewIds.footerCompose;
      ComposeView fourthCompose = ViewBindings.findChildViewById(rootView, id);
      if (fourthCompose == null) {
        break missingId;
      }

      return new ComposeGuideBinding((ConstraintLayout) rootView, firstCompose, guideline,
          secondCompose, thirdCompose, fourthCompose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
