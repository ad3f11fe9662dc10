package app.core.resources;

/**
 * Sizes of the shared views.
 */
public final class DimenIds {
	public static final int progressBarHeight = R.dimen.progress_bar_height;
}
