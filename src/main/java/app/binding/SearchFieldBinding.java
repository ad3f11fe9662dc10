/*
 * Binds a search field made of a LinearLayout root with a leading icon, an AppCompatEditText input
 * and a clear icon. Only bind is provided, so the field is bound from a view inflated elsewhere.
 * bind finds the clear icon, the leading icon and the input in that order and throws naming the
 * first one that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config4.MealsServiceIds;

public final class SearchFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView leadingIcon;

  /**
   * Declared as AppCompatEditText, so the view with id searchInput must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText input;

  private SearchFieldBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearIcon,
      @NonNull ImageView leadingIcon, @NonNull AppCompatEditText input) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.leadingIcon = leadingIcon;
    this.input = input;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFieldBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = MealsServiceIds.searchClearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = MealsServiceIds.searchLeadingIcon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = MealsServiceIds.searchInput;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of the wrong type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new SearchFieldBinding((LinearLayout) rootView, clearIcon, leadingIcon, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
