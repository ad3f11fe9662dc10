package app.config;

/**
 * Drawables of the shared views.
 */
public final class Dimens {
	public static final int reelImageOff = R.drawable.reel_image_off;

	public static final int reelImageOn = R.drawable.reel_image_on;

	public static final int reelOverlayOff = R.drawable.reel_overlay_off;

	public static final int reelOverlayOn = R.drawable.reel_overlay_on;

	public static final int linkIconSize = R.dimen.licences_link_icon_size;

	public static final int notificationIcon = R.drawable.notification_example;
	public static final int navigationIcon = R.drawable.navigationicon;
	public static final int zenleVexIcon = R.drawable.zenle_vex_icon;
}
