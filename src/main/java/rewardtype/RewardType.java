package rewardtype;

import rewards.R;

/**
 * Product ids of the reward definitions that screens look up by partner: the coffee partner's
 * is the one FragmentNavigationActions finds as R.id.rewardProduct.
 */
public final class RewardType {
	public static final int ElsaRen = R.id.rewardProduct;
}
