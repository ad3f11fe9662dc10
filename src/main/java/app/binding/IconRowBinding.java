/*
 * Binds an icon and a label inside a LinearLayout row and also exposes the root itself as row.
 * inflate creates LayoutIds.iconRow and hands the new root to bind. bind resolves the two children
 * by id before building the binding.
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

public final class IconRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * The same object as rootView; bind obtains it by cast rather than by id lookup, so it can never
   * cause the missing-view exception.
   */
  @NonNull
  public final LinearLayout row;

  private IconRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull LinearLayout row) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.iconRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = MealsServiceIds.iconRowIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = MealsServiceIds.iconRowLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // No lookup is made for the row, because findChildViewById searches only beneath the root,
      // so the root itself is taken by cast. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout row = (LinearLayout) rootView;

      return new IconRowBinding((LinearLayout) rootView, icon, label, row);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
