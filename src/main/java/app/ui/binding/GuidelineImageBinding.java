/*
 * Binds an already inflated ConstraintLayout that holds three ImageViews, two Guidelines and a
 * TextView. The class offers bind but no inflate, so the root must come from elsewhere, such as
 * the included view that RewardListBinding passes in. All six children are resolved in declaration
 * order before the instance is built. The first missing child ends bind with a
 * NullPointerException that names its ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.config.ViewIds;

public final class GuidelineImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView labelText;

  private GuidelineImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView startImage,
      @NonNull ImageView endImage, @NonNull Guideline startGuideline,
      @NonNull ImageView centerImage, @NonNull Guideline endGuideline,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.startImage = startImage;
    this.endImage = endImage;
    this.startGuideline = startGuideline;
    this.centerImage = centerImage;
    this.endGuideline = endGuideline;
    this.labelText = labelText;
  }

  @NonNull
  public static GuidelineImageBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = ViewIds.viewIdLowerI;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = ViewIds.viewIdU;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = ViewIds.viewIdV;
      // A Guideline is a View too, so it is found the same way and must exist under this ID or
      // bind fails; the generic result is cast to Guideline at this assignment.
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ViewIds.viewIdW0;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = ViewIds.viewIdX0;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ViewIds.viewIdLowerJ1;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout here means a root of any other type fails with
      // ClassCastException, even when all six children were found.
      return new GuidelineImageBinding((ConstraintLayout) rootView, startImage, endImage,
          startGuideline, centerImage, endGuideline, labelText);
    }
    // If, say, the viewIdW0 lookup returns null, the first three views were already found and id
    // holds viewIdW0, so only that name appears in the message; getResourceName itself throws
    // Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
