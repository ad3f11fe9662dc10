/*
 * Copies drawable ids from res.R, which the bare R means here since nothing is imported. Each
 * field keeps its resource's exact name, mixing snake case and camel case. The ic_2for1 pair
 * mirrors, by name, the eligible and not-eligible pair in ColorRes.
 */
package res;

public final class DrawableRes {
	public static final int error = R.drawable.error;

	public static final int ic_2for1_eligible = R.drawable.ic_2for1_eligible;

	public static final int ic_2for1_not_eligible = R.drawable.ic_2for1_not_eligible;

	public static final int navigationIcon = R.drawable.navigationIcon;

	public static final int placeholder = R.drawable.placeholder;

	public static final int moviesBackground = R.drawable.moviesBackground;

	public static final int moviesBanner = R.drawable.moviesBanner;

	public static final int moviesBannerSmall = R.drawable.moviesBannerSmall;

	public static final int moviesHowToImage = R.drawable.moviesHowToImage;

	public static final int moviesIcon = R.drawable.moviesIcon;

	public static final int moviesLogo = R.drawable.moviesLogo;
}
