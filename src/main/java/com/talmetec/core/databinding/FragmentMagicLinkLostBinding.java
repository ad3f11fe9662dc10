/*
 * Binds the lost magic link layout: bind fetches four ComposeView hosts under the LinearLayout
 * root in a fixed order and builds the binding only when every one is found; a missing one throws
 * an exception naming its ID.
 */
package com.talmetec.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmetec.core.R;

/**
 * The lost-link step: three tips and the done button, each a Compose host.
 */
public final class FragmentMagicLinkLostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView firstTipAppCompatTextView;

  @NonNull
  public final ComposeView thirdCompose;

  @NonNull
  public final ComposeView fourthCompose;

  @NonNull
  public final ComposeView allDoneAppCompatButton;

  private FragmentMagicLinkLostBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView firstTipAppCompatTextView,
      @NonNull ComposeView thirdCompose,
      @NonNull ComposeView fourthCompose,
      @NonNull ComposeView allDoneAppCompatButton) {
    this.rootView = rootView;
    this.firstTipAppCompatTextView = firstTipAppCompatTextView;
    this.thirdCompose = thirdCompose;
    this.fourthCompose = fourthCompose;
    this.allDoneAppCompatButton = allDoneAppCompatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicLinkLostBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form skips the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicLinkLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below attaches it when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_magic_link_lost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicLinkLostBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and lands on the throw, with id set to the
    // lookup that failed.
    missingId: {

      // Lookups run in this order: first tip, third, fourth, then the done button; the first
      // absent view is the one reported.
      id = R.id.firstTipAppCompatTextView;
      // findChildViewById searches below the root's children and never matches the root itself.
      ComposeView firstTipAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTipAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.thirdCompose;
      ComposeView thirdCompose = ViewBindings.findChildViewById(rootView, id);
      if (thirdCompose == null) {
        break missingId;
      }

      id = R.id.fourthCompose;
      ComposeView fourthCompose = ViewBindings.findChildViewById(rootView, id);
      if (fourthCompose == null) {
        break missingId;
      }

      id = R.id.allDoneAppCompatButton;
      ComposeView allDoneAppCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (allDoneAppCompatButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new FragmentMagicLinkLostBinding((LinearLayout) rootView, firstTipAppCompatTextView, thirdCompose, fourthCompose, allDoneAppCompatButton);
    }

    // For example, if only fourthCompose is absent, id is R.id.fourthCompose and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
