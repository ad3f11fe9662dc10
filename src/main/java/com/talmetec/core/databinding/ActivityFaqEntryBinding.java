/*
 * Binds the FAQ entry layout: inflate builds the views, and bind finds the toolbar, message and
 * title under the root, creating the binding only when all three exist.
 */
package com.talmetec.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmetec.core.R;

/**
 * The FAQ answer's layout: the toolbar, the question and the answer.
 */
public final class ActivityFaqEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private ActivityFaqEntryBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attaching, and addView below does the attaching; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_faq_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqEntryBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so the exception names the first missing view.
    int id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText != null) {
        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
          // The cast expects a LinearLayout root; any other root type throws ClassCastException.
          return new ActivityFaqEntryBinding((LinearLayout) rootView, toolbar, messageText, titleText);
        }
      }
    }
    // For example, with the toolbar present but messageText absent, id is R.id.messageText, and
    // its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
