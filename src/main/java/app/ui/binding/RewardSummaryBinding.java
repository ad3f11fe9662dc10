/*
 * Gives typed access to the views of a LinearLayout-rooted layout with a toolbar, a title
 * TextView, two RewardItemView items and an inner LinearLayout. The inflate overloads inflate the
 * layout and call bind. bind checks the five children by id in order and returns a holder only
 * when all are present. Otherwise it throws with the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config.LayoutIds2;
import app.config.ViewIds;

import com.talmetec.core.ui.feature.reward.rewardmember.ui.RewardItemView;
import com.talmetec.core.ui.widget.CentredToolbar;

public final class RewardSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RewardItemView firstItem;

  @NonNull
  public final RewardItemView secondItem;

  /**
   * title is read from ViewIds.rewardTitleText and the toolbar from ViewIds.rewardToolbar.
   * RewardDetailBinding reads both ids too, into its subtitle and toolbar fields.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final CentredToolbar toolbar;

  private RewardSummaryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RewardItemView firstItem, @NonNull RewardItemView secondItem,
      @NonNull TextView title, @NonNull CentredToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds2.rewardSummary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Suppose only the container is absent. The lookups for the title and both items succeed,
      // then id becomes ViewIds.rewardSummaryContainer and the break sends it to the message. The
      // toolbar is never looked up.
      id = ViewIds.rewardTitleText;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.rewardSummaryFirstItem;
      RewardItemView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = ViewIds.rewardSummarySecondItem;
      RewardItemView secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = ViewIds.rewardSummaryContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.rewardToolbar;
      CentredToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RewardSummaryBinding((LinearLayout) rootView, container, firstItem, secondItem,
          title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
