package app.modules.services;

/**
 * Colours of the services screens.
 */
public final class ServicesColors {
	public static final int qr_scan_mask = R.color.qr_scan_mask;

	public static final int qr_scan_border = R.color.qr_scan_border;
}
