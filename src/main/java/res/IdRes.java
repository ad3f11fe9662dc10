/*
 * Copies view ids from res.R; pager reads R.id.viewPager and is the only field whose name differs
 * from its id's.
 */
package res;

public final class IdRes {
	public static final int age_gate_close = R.id.age_gate_close;

	public static final int filmImage = R.id.filmImage;

	public static final int pager = R.id.viewPager;

	public static final int videoPlayer = R.id.videoPlayer;

	public static final int movies = R.id.movies;
}
