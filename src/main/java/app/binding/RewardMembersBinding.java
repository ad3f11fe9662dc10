/*
 * Binds the reward members screen: a LinearLayout root with a header image, title, close image,
 * two RewardItemView entries, a subtitle, a WrappingViewPager and a CentredToolbar. Both inflate
 * overloads produce the LayoutIds.rewardMembers root and pass it to bind. bind looks up all eight
 * children in a fixed order and throws on the first that is absent. Custom view types come through
 * the generic findChildViewById, so each id must point at a view of the declared class or the
 * assignment fails with ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config4.LayoutIds;
import app.config4.MealsServiceIds;

import com.talmetec.core.ui.feature.reward.rewardmember.ui.RewardItemView;
import com.talmetec.core.ui.widget.CentredToolbar;
import com.talmetec.core.ui.widget.WrappingViewPager;

public final class RewardMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RewardItemView firstItem;

  @NonNull
  public final RewardItemView secondItem;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final WrappingViewPager pager;

  @NonNull
  public final CentredToolbar toolbar;

  private RewardMembersBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerImage,
      @NonNull TextView title, @NonNull ImageView closeImage, @NonNull RewardItemView firstItem,
      @NonNull RewardItemView secondItem, @NonNull TextView subtitle,
      @NonNull WrappingViewPager pager, @NonNull CentredToolbar toolbar) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.title = title;
    this.closeImage = closeImage;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.subtitle = subtitle;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. With a null parent the root gets no layout params
    // from a container, and addView is never reached because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here only when attachToParent is false; otherwise the addView call below
    // throws NullPointerException.
    View root = inflater.inflate(LayoutIds.rewardMembers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardMembersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = MealsServiceIds.rewardHeaderImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = MealsServiceIds.rewardTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = MealsServiceIds.rewardCloseImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // Both RewardItemView fields are found by their own ids. If rewardFirstItem and
      // rewardSecondItem are missing together, the message names rewardFirstItem.
      id = MealsServiceIds.rewardFirstItem;
      RewardItemView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = MealsServiceIds.rewardSecondItem;
      RewardItemView secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = MealsServiceIds.rewardSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = MealsServiceIds.rewardPager;
      WrappingViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = MealsServiceIds.rewardToolbar;
      CentredToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The eight children are passed in constructor order, which differs from lookup order.
      // Arguments of matching type still compile when swapped; for example, title and subtitle are
      // both TextView.
      return new RewardMembersBinding((LinearLayout) rootView, headerImage, title, closeImage,
          firstItem, secondItem, subtitle, pager, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
