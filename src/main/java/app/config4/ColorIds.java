/*
 * Holds two separate colour ids, unlike app.config.ColorIds, where both names share status_bar.
 */
package app.config4;

public final class ColorIds {
	public static final int statusBar = R.color.statusBar;

	public static final int statusBarColor = R.color.statusBarColor;
}
