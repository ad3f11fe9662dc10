package rewards;

/**
 * Images of the rewards launchpad cards: meals, movies and coffee.
 */
public final class RewardsImages {
	public static final int FIRST = R.drawable.meals_rewards;
	public static final int SECOND = R.drawable.movies_rewards;
	public static final int THIRD = R.drawable.caffe_nero_rewards;
}
