package app.core.resources;

/**
 * Colours of the shared views.
 */
public final class ColorIds {
	public static final int progressBarBackground = R.color.progress_bar_background;

	public static final int progressBarProgress = R.color.progress_bar_progress;
}
