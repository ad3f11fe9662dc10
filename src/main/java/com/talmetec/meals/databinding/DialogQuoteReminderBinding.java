/*
 * Binds the dialog_quote_reminder layout. inflate loads the layout and bind looks up the title,
 * image and button by id under the root, throwing if any is absent. The resulting object holds the
 * root and those three views. The root view must be a LinearLayout, or the cast in bind throws.
 */
package com.talmetec.meals.databinding;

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

import com.talmetec.meals.R;

/**
 * The contact confirmation dialog: a title, a close image and a continue button.
 */
public final class DialogQuoteReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button button;

  /**
   * Private, so instances only come from bind after every required view has been found.
   */
  private DialogQuoteReminderBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ImageView image, @NonNull Button button) {
    this.rootView = rootView;
    this.title = title;
    this.image = image;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuoteReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuoteReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand when asked; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_quote_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuoteReminderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block breaks out at the first missing view with id still holding that view's
    // id, so the error names exactly the view that was not found.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      return new DialogQuoteReminderBinding((LinearLayout) rootView, title, image, button);
    }
    // Turns the id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
