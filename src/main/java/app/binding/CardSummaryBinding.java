/*
 * Binds the card summary layout: a CardView root holding a ConstraintLayout content area, title,
 * subtitle, amount and footer text, and an image. inflate inflates LayoutIds.cardSummary without
 * attaching it, adds it to parent on request and passes the root to bind. bind resolves all six
 * children before calling the private constructor. If any child is absent, bind throws instead of
 * returning a partly filled binding, so every public field is non-null once constructed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config4.LayoutIds;
import app.config4.MealsServiceIds;

public final class CardSummaryBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to CardView; getRoot returns it so callers can add it
   * to a hierarchy or remove it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CardSummaryBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull ConstraintLayout content, @NonNull TextView footer, @NonNull ImageView image,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.content = content;
    this.footer = footer;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets inflate build layout params from parent while
    // still returning the card itself. Inflating attached would return parent, and bind would then
    // search the wrong root.
    View root = inflater.inflate(LayoutIds.cardSummary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Lookups run in the order amount, subtitle, image, content, footer, title, which differs from
    // the constructor's argument order. Only the first missing id in this lookup order appears in
    // the exception.
    missingId: {
      id = MealsServiceIds.cardAmount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = MealsServiceIds.cardSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = MealsServiceIds.cardImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = MealsServiceIds.cardContent;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = MealsServiceIds.cardFooter;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = MealsServiceIds.cardTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CardSummaryBinding((CardView) rootView, amount, content, footer, image, subtitle,
          title);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message. For example, when only the footer is absent, the message is "Missing required view
    // with ID: " followed by the name of cardFooter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
