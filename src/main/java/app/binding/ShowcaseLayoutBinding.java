/*
 * Binds a ConstraintLayout that holds an image and a ShowcaseView together with a Guideline and a
 * Space. inflate creates LayoutIds.showcaseLayout, adds it to parent if asked and passes it to
 * bind. bind must find all four children beneath the root before it constructs the binding.
 */
package app.binding;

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

import com.talmetec.core.ui.showcase.ShowcaseView;

import app.config4.LayoutIds;
import app.config4.MealsServiceIds;

public final class ShowcaseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the guideline and spacer just like the visible children, so removing either from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShowcaseView showcase;

  @NonNull
  public final Space spacer;

  private ShowcaseLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView image, @NonNull ShowcaseView showcase, @NonNull Space spacer) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.image = image;
    this.showcase = showcase;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.showcaseLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // The spacer is looked up first, so when several children are missing the exception names
      // showcaseSpacer.
      id = MealsServiceIds.showcaseSpacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = MealsServiceIds.showcaseGuideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = MealsServiceIds.showcaseImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = MealsServiceIds.showcaseView;
      ShowcaseView showcase = ViewBindings.findChildViewById(rootView, id);
      if (showcase == null) {
        break missingId;
      }

      // Arguments go in constructor order (guideline, image, showcase, spacer) rather than lookup
      // order. The root cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ShowcaseLayoutBinding((ConstraintLayout) rootView, guideline, image, showcase,
          spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
