/*
 * Re-exports the view ids of the chart label, selection and line chart.
 */
package app.shared.resources;

public final class R_id {
	public static final int label = R.id.label;

	public static final int selection = R.id.selection;

	public static final int lineChart = R.id.lineChart;
}
