/*
 * Exposes resource ids from this package's R as named int constants for the shared views. Almost
 * all are drawables, and linkIconSize is the one dimension id. Each field is a static final int,
 * so callers get a plain id and resolve it through Resources when they draw.
 */
package app.config;

/**
 * Drawables of the shared views.
 */
public final class Dimens {
	public static final int reelImageOff = R.drawable.reel_image_off;

	public static final int reelImageOn = R.drawable.reel_image_on;

	public static final int reelOverlayOff = R.drawable.reel_overlay_off;

	public static final int reelOverlayOn = R.drawable.reel_overlay_on;

	/**
	 * This is a dimension id, so resolve it with getDimensionPixelSize or a similar call, not as a
	 * drawable.
	 */
	public static final int linkIconSize = R.dimen.licences_link_icon_size;

	public static final int notificationIcon = R.drawable.notification_example;
	/**
	 * SETT_SMALL_ICON_ID and SETT_NOTIFICATION_ID both copy notificationIcon, so all three point
	 * at notification_example and change together.
	 */
	public static final int SETT_SMALL_ICON_ID = notificationIcon;
	public static final int SETT_NOTIFICATION_ID = notificationIcon;
	public static final int navigationIcon = R.drawable.navigationicon;
	public static final int carouselFooterImage = R.drawable.carousel_footer_image;
	public static final int zenleVexIcon = R.drawable.zenle_vex_icon;
	public static final int flowCompletedAccountCreated = R.drawable.magic_link_flow_completed_account_was_created;
	public static final int flowCompletedPasswordReset = R.drawable.magic_link_flow_completed_password_was_reset;
	public static final int iconPrivacy = R.drawable.icon_privacy;
	public static final int iconSignOut = R.drawable.icon_sign_out;
	public static final int iconCloseAccount = R.drawable.icon_close_account;
	public static final int iconContactPreferences = R.drawable.icon_contact_preferences;
	public static final int iconChangePassword = R.drawable.icon_change_password;
	public static final int iconViewAccount = R.drawable.icon_view_account;
	public static final int iconAbout = R.drawable.icon_about;
	public static final int iconFeedback = R.drawable.icon_feedback;
	public static final int iconHelpCentre = R.drawable.icon_help_centre;
	public static final int brandName = R.drawable.brand_name;
}
