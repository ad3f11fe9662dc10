/*
 * Gives typed access to the views of a LinearLayout-rooted layout with a toolbar, two text views,
 * two RewardItemView items, an inner LinearLayout and a Button. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves all seven children by id and builds the holder
 * only when each is found. Otherwise it throws with the resource name of the first id that failed,
 * so every public field is non-null on a returned instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class RewardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RewardItemView firstItem;

  @NonNull
  public final RewardItemView secondItem;

  /**
   * subtitle is read from ViewIds.rewardTitleText, the same id that RewardSummaryBinding reads
   * into its title field. title here comes from ViewIds.rewardDetailTitleText instead.
   */
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final CentredToolbar toolbar;

  private RewardDetailBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull LinearLayout container, @NonNull RewardItemView firstItem,
      @NonNull RewardItemView secondItem, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull CentredToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The root is added to it below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(LayoutIds2.rewardDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // bind checks title, first item, container, second item, subtitle, button, then toolbar.
      // This order differs from both the field order and the constructor order, and it alone
      // decides which id the exception names when several views are absent.
      id = ViewIds.rewardDetailTitleText;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.rewardDetailFirstItem;
      RewardItemView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = ViewIds.rewardDetailContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.rewardDetailSecondItem;
      RewardItemView secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = ViewIds.rewardTitleText;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.rewardDetailActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.rewardToolbar;
      CentredToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after all seven lookups succeed.
      return new RewardDetailBinding((LinearLayout) rootView, actionButton, container, firstItem,
          secondItem, subtitle, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
