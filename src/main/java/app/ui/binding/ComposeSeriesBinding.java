/*
 * Gives typed access to the views of a ConstraintLayout built from a Guideline, five ComposeView
 * children and one ImageView. The inflate overloads inflate the layout and call bind, which
 * resolves each child by id. It returns the holder only when all seven exist. If any is missing,
 * it throws a NullPointerException that carries the resource name of the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config.LayoutIds2;
import app.config.ViewIds;

public final class ComposeSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView fifthCompose;

  @NonNull
  public final ComposeView firstCompose;

  @NonNull
  public final Guideline guideline;

  /**
   * icon is typed as a plain ImageView, so any ImageView subclass placed under ViewIds.seriesIcon
   * is accepted by the lookup in bind.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ComposeView secondCompose;

  @NonNull
  public final ComposeView thirdCompose;

  @NonNull
  public final ComposeView fourthCompose;

  private ComposeSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView firstCompose, @NonNull Guideline guideline,
      @NonNull ComposeView secondCompose, @NonNull ComposeView thirdCompose,
      @NonNull ComposeView fourthCompose, @NonNull ImageView icon,
      @NonNull ComposeView fifthCompose) {
    this.rootView = rootView;
    this.firstCompose = firstCompose;
    this.guideline = guideline;
    this.secondCompose = secondCompose;
    this.thirdCompose = thirdCompose;
    this.fourthCompose = fourthCompose;
    this.icon = icon;
    this.fifthCompose = fifthCompose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and the root is added by hand
    // afterwards. Passing true for attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(LayoutIds2.composeSeries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeSeriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The guideline shares the ViewIds.composeGuideline id with ComposeGuideBinding and is
      // checked before any compose view. A layout lacking both the guideline and the first compose
      // view therefore reports the guideline.
      id = ViewIds.composeGuideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.seriesFirstCompose;
      ComposeView firstCompose = ViewBindings.findChildViewById(rootView, id);
      if (firstCompose == null) {
        break missingId;
      }

      id = ViewIds.seriesSecondCompose;
      ComposeView secondCompose = ViewBindings.findChildViewById(rootView, id);
      if (secondCompose == null) {
        break missingId;
      }

      id = ViewIds.seriesThirdCompose;
      ComposeView thirdCompose = ViewBindings.findChildViewById(rootView, id);
      if (thirdCompose == null) {
        break missingId;
      }

      id = ViewIds.seriesFourthCompose;
      ComposeView fourthCompose = ViewBindings.findChildViewById(rootView, id);
      if (fourthCompose == null) {
        break missingId;
      }

      // The icon is checked between the fourth and fifth compose views, which follows the
      // constructor's parameter order rather than the field order.
      id = ViewIds.seriesIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.seriesFifthCompose;
      ComposeView fifthCompose = ViewBindings.findChildViewById(rootView, id);
      if (fifthCompose == null) {
        break missingId;
      }

      return new ComposeSeriesBinding((ConstraintLayout) rootView, firstCompose, guideline,
          secondCompose, thirdCompose, fourthCompose, icon, fifthCompose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
