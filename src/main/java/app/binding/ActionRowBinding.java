/*
 * Holds typed references to the caption, button, label and icon of the action row layout, whose
 * root is a LinearLayout. inflate creates the layout from LayoutIds.actionRow, adds it to a parent
 * on request and hands the new root to bind. bind looks up each child by its MealsServiceIds id
 * and then either builds the binding through the private constructor or throws. The fields are
 * final and set once, so a binding keeps the views that were found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config4.LayoutIds;
import app.config4.MealsServiceIds;

public final class ActionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView icon;

  private ActionRowBinding(@NonNull LinearLayout rootView, @NonNull TextView caption,
      @NonNull Button actionButton, @NonNull TextView label, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.caption = caption;
    this.actionButton = actionButton;
    this.label = label;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new row root rather than parent, which is
    // what bind needs; parent still supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.actionRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so after a break id names the missing
    // view. If caption and label are both absent, the message names actionCaption because caption
    // is checked first.
    missingId: {
      id = MealsServiceIds.actionCaption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = MealsServiceIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = MealsServiceIds.actionIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = MealsServiceIds.actionLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActionRowBinding((LinearLayout) rootView, caption, actionButton, label, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
