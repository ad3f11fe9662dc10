package app.modules.services;

/**
 * Dimensions of the services screens.
 */
public final class ServicesDimens {
	public static final int qr_scan_frame_inset = R.dimen.qr_scan_frame_inset;

	public static final int qr_scan_border_width = R.dimen.qr_scan_border_width;
}
