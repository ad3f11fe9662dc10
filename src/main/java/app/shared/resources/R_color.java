/*
 * Re-exports the chart colour resource ids; accent and secondaryText drop the chart prefix.
 */
package app.shared.resources;

public final class R_color {
	public static final int accent = R.color.chartAccent;

	public static final int secondaryText = R.color.chartSecondaryText;

	public static final int chartBackground = R.color.chartBackground;
}
