/*
 * Binds the showcase layout: inflate builds it from XML, and bind finds the single ShowcaseView
 * under the FrameLayout root, throwing when it is absent.
 */
package com.talmetec.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmetec.core.R;
import com.talmetec.core.ui.showcase.ShowcaseView;

/**
 * The view binding of res/layout/activity_showcase_galde_rel.xml (ShowcaseGaldeRelActivity): the
 * showcase with its two buttons.
 */
public final class ActivityShowcaseGaldeRelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShowcaseView showcaseCommon;

  private ActivityShowcaseGaldeRelBinding(@NonNull FrameLayout rootView,
      @NonNull ShowcaseView showcaseCommon) {
    this.rootView = rootView;
    this.showcaseCommon = showcaseCommon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowcaseGaldeRelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowcaseGaldeRelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below handles attachToParent rather than the inflater; passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_showcase_galde_rel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowcaseGaldeRelBinding bind(@NonNull View rootView) {
    int id;
    // With only one view to find, the only path to the throw is a missing showcaseCommon.
    missingId: {
      id = R.id.showcaseCommon;
      ShowcaseView showcaseCommon = ViewBindings.findChildViewById(rootView, id);
      if (showcaseCommon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityShowcaseGaldeRelBinding((FrameLayout) rootView, showcaseCommon);
    }
    // The missing ID becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
