/*
 * Binds a LinearLayout-rooted list with two RewardItemView children and an included sub-layout
 * whose own views are bound by GuidelineImageBinding. bind resolves the children in order and
 * hands the included one to that nested bind. The first absent ID ends bind with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmetec.core.ui.feature.reward.rewardmember.ui.RewardItemView;

import app.config.LayoutIds2;
import app.config.ViewIds;

public final class RewardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RewardItemView firstItem;

  @NonNull
  public final GuidelineImageBinding includedItem;

  @NonNull
  public final RewardItemView secondItem;

  private RewardListBinding(@NonNull LinearLayout rootView, @NonNull RewardItemView firstItem,
      @NonNull GuidelineImageBinding includedItem, @NonNull RewardItemView secondItem) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.includedItem = includedItem;
    this.secondItem = secondItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.layoutRewardList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardListBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = ViewIds.viewIdL0;
      RewardItemView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = ViewIds.viewIdN0;
      // Found as a plain View because its children are resolved by the nested bind, not here.
      View includedItem = ViewBindings.findChildViewById(rootView, id);
      if (includedItem == null) {
        break missingId;
      }
      // The nested bind can throw on its own, naming a missing child of the included layout; that
      // exception passes straight out and secondItem is then never looked up. The nested bind also
      // requires the included root to be a ConstraintLayout.
      GuidelineImageBinding binding_includedItem = GuidelineImageBinding.bind(includedItem);

      id = ViewIds.viewIdP0;
      RewardItemView secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      return new RewardListBinding((LinearLayout) rootView, firstItem, binding_includedItem,
          secondItem);
    }
    // Only the outer lookups reach this point; for example, a missing viewIdP0 after the included
    // layout bound without error puts viewIdP0 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
