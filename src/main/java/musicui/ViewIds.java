/*
 * Collects the music player screen's view resource ids as static constants, covering the player,
 * its controls, title, back button, loading indicator and error retry views.
 */
package musicui;

public final class ViewIds {
	public static final int errorRetryLayout = R.id.errorRetryLayout;

	public static final int exoPlaybackControlContainer = R.id.exoPlaybackControlContainer;

	public static final int musicPlayerBackButton = R.id.musicPlayerBackButton;

	public static final int musicPlayerLoadingIndicator = R.id.musicPlayerLoadingIndicator;

	public static final int musicPlayerTitle = R.id.musicPlayerTitle;

	public static final int musicPlayerView = R.id.musicPlayerView;

	public static final int retryButton = R.id.retryButton;
}
