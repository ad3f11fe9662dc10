/*
 * Binds the fragment layout, whose ConstraintLayout root holds a ComposeView header, a
 * FragmentContainerView and a LinearLayout body. bind() looks these three up in that order and
 * fails with a NullPointerException naming the first missing id; the footer needs no lookup
 * because it is the root view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.config.LayoutIds2;
import app.config.ViewIds;

public final class FragmentLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView headerView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  private FragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView headerView, @NonNull FragmentContainerView fragmentContainer,
      @NonNull LinearLayout bodyLayout, @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.fragmentContainer = fragmentContainer;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root even when attachment is wanted; the
    // explicit addView below then attaches it and throws if parent is null.
    View root = inflater.inflate(LayoutIds2.fragmentLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ViewIds.headerComposeView;
      ComposeView headerView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainer;
      // Only the container view is bound here; no fragment is added to it.
      FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.bodyLayout;
      LinearLayout bodyLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // The footer field refers to the same object as the root, so it can never be the missing
      // view, and the id-based error covers only the three lookups above.
      ConstraintLayout footerLayout = (ConstraintLayout) rootView;

      return new FragmentLayoutBinding((ConstraintLayout) rootView, headerView, fragmentContainer,
          bodyLayout, footerLayout);
    }
    // For example, a missing body view leaves id at ViewIds.bodyLayout, whose resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
