/*
 * Gives typed access to a ConstraintLayout made of three Guideline children, a Space, a
 * ScalingImageView, an ImageView and a ShowcaseView. The inflate overloads inflate the layout and
 * call bind. bind resolves all seven children by id before building the holder. A missing child
 * ends bind with a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config.LayoutIds2;
import app.config.ViewIds;

import com.talmetec.core.ui.showcase.ShowcaseView;
import com.talmetec.core.ui.widget.ScalingImageView;

public final class ShowcaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ScalingImageView image;

  @NonNull
  public final Guideline middleGuide;

  @NonNull
  public final ShowcaseView showcase;

  /**
   * spacer is the first view bind checks, so a layout missing it reports ViewIds.showcaseSpacer
   * even when other views are also absent.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final Guideline startGuide;

  private ShowcaseBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endGuide,
      @NonNull ImageView icon, @NonNull ScalingImageView image, @NonNull Guideline middleGuide,
      @NonNull ShowcaseView showcase, @NonNull Space spacer, @NonNull Guideline startGuide) {
    this.rootView = rootView;
    this.endGuide = endGuide;
    this.icon = icon;
    this.image = image;
    this.middleGuide = middleGuide;
    this.showcase = showcase;
    this.spacer = spacer;
    this.startGuide = startGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation. The root is added below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds2.showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ViewIds.showcaseSpacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The guidelines are checked in the order middle, end, start. That matches neither the
      // alphabetical field order nor the constructor order, which takes end, icon, image, middle,
      // showcase, spacer, start.
      id = ViewIds.showcaseMiddleGuide;
      Guideline middleGuide = ViewBindings.findChildViewById(rootView, id);
      if (middleGuide == null) {
        break missingId;
      }

      id = ViewIds.showcaseEndGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = ViewIds.showcaseStartGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = ViewIds.showcaseImage;
      ScalingImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // icon is typed ImageView, so any ImageView subclass under ViewIds.showcaseIcon is accepted.
      // image, by contrast, must be a ScalingImageView or its assignment above throws
      // ClassCastException.
      id = ViewIds.showcaseIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.showcaseView;
      ShowcaseView showcase = ViewBindings.findChildViewById(rootView, id);
      if (showcase == null) {
        break missingId;
      }

      return new ShowcaseBinding((ConstraintLayout) rootView, endGuide, icon, image, middleGuide,
          showcase, spacer, startGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
