/*
 * Binds the main activity layout: the root doubles as footerLayout, and bind looks up the header
 * ComposeView and the host fragment container under it, throwing when either is missing.
 */
package com.talmetec.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmetec.core.R;

/**
 * The view binding of res/layout/activity_main.xml (MainActivity): the root, the tab host and the
 * bottom navigation's compose view.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ComposeView headerView;

  @NonNull
  public final FragmentContainerView hostNavFragment;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout footerLayout,
      @NonNull ComposeView headerView, @NonNull FragmentContainerView hostNavFragment) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.headerView = headerView;
    this.hostNavFragment = hostNavFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still
    // naming the missing view.
    missingId: {
      // footerLayout is the root view itself, not a child, so getRoot() and footerLayout return
      // the same LinearLayout.
      LinearLayout footerLayout = (LinearLayout) rootView;

      // headerView is checked first, so when both views are absent the message names headerView.
      id = R.id.headerView;
      ComposeView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.hostNavFragment;
      FragmentContainerView hostNavFragment = ViewBindings.findChildViewById(rootView, id);
      if (hostNavFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, footerLayout, headerView,
          hostNavFragment);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
