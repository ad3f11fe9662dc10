/*
 * Names layout resource ids from this package's R, so other code can inflate a layout through a
 * constant rather than through the R field. Most field names mirror their resource names in camel
 * case, so a renamed layout only needs the right-hand side updated here.
 */
package app.config;

public final class LayoutIds2 {
	/**
	 * composeAndImage and layoutImageCompose are separate layouts with similar names, so check the
	 * resource name before swapping one for the other.
	 */
	public static final int composeAndImage = R.layout.compose_and_image;

	public static final int composeGuide = R.layout.compose_guide;

	public static final int composeHost = R.layout.compose_host;

	public static final int composeImageRow = R.layout.compose_image_row;

	public static final int composeSeries = R.layout.compose_series;

	public static final int composeTriple = R.layout.compose_triple;

	public static final int fullScreenLoading = R.layout.full_screen_loading;

	public static final int layoutComposeGrid = R.layout.layout_compose_grid;

	public static final int layoutFrameText = R.layout.layout_frame_text;

	public static final int layoutImageCompose = R.layout.layout_image_compose;

	public static final int layoutImageOverlay = R.layout.layout_image_overlay;

	public static final int layoutImageTextRow = R.layout.layout_image_text_row;

	public static final int layoutRewardList = R.layout.layout_reward_list;

	public static final int layoutRoot11 = R.layout.layout_root11;

	public static final int layoutTextPair = R.layout.layout_text_pair;

	public static final int rewardDetail = R.layout.reward_detail;

	public static final int rewardSummary = R.layout.reward_summary;

	public static final int showcase = R.layout.showcase;

	public static final int webPage = R.layout.web_page;

	public static final int buttonLayout = R.layout.button_layout;

	public static final int composeLayout = R.layout.compose_layout;

	public static final int fragmentLayout = R.layout.fragment_layout;

	public static final int rewardLayout = R.layout.reward_layout;

	public static final int scrollLayout = R.layout.scroll_layout;

	/**
	 * The field name is shorter than its resource, single_pin_static_on_map, so search by the
	 * resource name to find where it is inflated.
	 */
	public static final int singlePinLayout = R.layout.single_pin_static_on_map;

	public static final int accountScreenItem = R.layout.account_screen_item;
}
