/*
 * Binds an already inflated header layout, and ViewMealsHomeRestaurantsBinding calls it on its
 * mealsHeader view. bind looks up the four required children by ID under the given root and stops
 * at the first one that is absent. If all four are found, it returns a holder of final fields
 * whose getRoot gives back the same root view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config4.MealsServiceIds;

/**
 * The meals home page's message header: a title, a message, a button and a link.
 */
public final class LocationProvider implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView link;

  private LocationProvider(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView message, @NonNull Button button, @NonNull TextView link) {
    this.rootView = rootView;
    this.title = title;
    this.message = message;
    this.button = button;
    this.link = link;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationProvider bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block. id still holds that lookup's ID, so the error
    // below names the view that was not found.
    missingId: {
      id = MealsServiceIds.headerTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = MealsServiceIds.headerMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = MealsServiceIds.headerButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = MealsServiceIds.headerLink;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed. A root of another type
      // therefore fails with ClassCastException instead of the missing-view message.
      return new LocationProvider((LinearLayout) rootView, title, message, button, link);
    }
    // The numeric ID is turned into its resource name so that the exception text shows a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
