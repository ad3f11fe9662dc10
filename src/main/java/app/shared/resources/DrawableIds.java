/*
 * Re-exports the chart gradient background drawable id as a constant.
 */
package app.shared.resources;

public final class DrawableIds {
	public static final int backgroundGradientChart = R.drawable.background_gradient_chart;
}
