/*
 * Exposes a title, icon, container and footer inside a NestedScrollView root, and also the root
 * itself as scrollView. bind is the only entry point. It casts the root, then resolves the four
 * children in order and either builds the binding or throws naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config4.MealsServiceIds;

/**
 * Binds a layout whose root is a NestedScrollView. There is no inflate method, so callers bind a
 * view that is already inflated, as ViewMealsHomeRestaurantsBinding does for its scroll content.
 */
public final class MealsScrollContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView footer;

  /**
   * The same instance as rootView, obtained by cast in bind rather than looked up by id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private MealsScrollContentBinding(@NonNull NestedScrollView rootView, @NonNull TextView title,
      @NonNull ImageView icon, @NonNull LinearLayout container, @NonNull TextView footer,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.container = container;
    this.footer = footer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MealsScrollContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing-view check runs. The root is not found by id because findChildViewById
      // only searches beneath it.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = MealsServiceIds.scrollTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = MealsServiceIds.scrollIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = MealsServiceIds.scrollContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = MealsServiceIds.scrollFooter;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, so getRoot and
      // scrollView return the same view.
      return new MealsScrollContentBinding((NestedScrollView) rootView, title, icon, container, footer,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
