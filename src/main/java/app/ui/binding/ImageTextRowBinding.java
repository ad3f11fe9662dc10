/*
 * Binds a LinearLayout-rooted row with a plain View, two TextViews, an ImageView and a nested
 * LinearLayout. The row is built through inflate or from an existing root passed to bind. bind
 * resolves the five children in order and returns an instance only when all of them exist. The
 * first missing child aborts bind with a NullPointerException that names its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.LayoutIds2;
import app.config.ViewIds;

public final class ImageTextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView valueText;

  private ImageTextRowBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull TextView titleText, @NonNull ImageView iconView,
      @NonNull LinearLayout contentLayout, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.valueText = valueText;
  }

  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds2.layoutImageTextRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextRowBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = ViewIds.viewIdB0;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.viewIdC0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.viewIdG0;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.viewIdI0;
      // The nested LinearLayout is found through the root's children like any other view; its own
      // children are not bound here.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.viewIdM0;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children were found, so a root of another
      // type throws ClassCastException here.
      return new ImageTextRowBinding((LinearLayout) rootView, dividerView, titleText, iconView,
          contentLayout, valueText);
    }
    // With the divider and title present but the viewIdG0 lookup null, id equals viewIdG0 here and
    // the remaining two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
