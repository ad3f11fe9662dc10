/*
 * Binds one restaurant row. inflate creates the row from its layout resource and passes the new
 * root to bind. bind finds the image and the title by ID, throws NullPointerException naming the
 * first one that is missing, and otherwise wraps the root and both children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config4.LayoutIds;
import app.config4.MealsServiceIds;

/**
 * One restaurant row of the meals home list: its image and title.
 */
public final class RestaurantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView restaurantImage;

  @NonNull
  public final TextView title;

  private RestaurantItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView restaurantImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.restaurantImage = restaurantImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the row's own root, which bind
    // expects. With true, it would return parent instead. When attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(LayoutIds.restaurantItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = MealsServiceIds.restaurantImage;
      ImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImage == null) {
        break missingId;
      }

      id = MealsServiceIds.restaurantTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both children are found, so a wrong root type
      // fails with ClassCastException.
      return new RestaurantItemBinding((LinearLayout) rootView, restaurantImage, title);
    }
    // id holds the ID of the lookup that failed, here either the image or the title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
