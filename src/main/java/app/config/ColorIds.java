/*
 * Exposes colour resource ids taken from res.R, not from this package's own R that the
 * neighbouring classes use. statusBar and statusBarColor hold the same status_bar id, so they
 * always match.
 */
package app.config;

/**
 * Colours of the status bars, toolbars, notifications and headings.
 */
public final class ColorIds {
	public static final int ORANGE = res.R.color.notification_orange;

	public static final int statusBar = res.R.color.status_bar;

	public static final int statusBarColor = res.R.color.status_bar;

	public static final int toolbarColor = res.R.color.toolbar;

	public static final int rewardsStatusBarColor = res.R.color.rewards_status_bar;

	public static final int rewardsToolbarColor = res.R.color.rewards_toolbar;

	public static final int expired_heading = res.R.color.expired_heading;
}
