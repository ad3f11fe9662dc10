/*
 * Re-exports layout resource ids as constants, giving the money chart layouts shorter names.
 */
package app.shared.resources;

public final class LayoutIds {
	public static final int view_help_item = R.layout.view_help_item;

	public static final int view_confirmation = R.layout.view_confirmation;

	public static final int view_loading_frame_video_player = R.layout.view_loading_frame_video_player;

	/**
	 * The names below drop the money_ prefix of their resources.
	 */
	public static final int periodLabel = R.layout.money_period_label;

	public static final int graphView = R.layout.money_graph_view;

	public static final int graphMarker = R.layout.money_graph_marker;
}
