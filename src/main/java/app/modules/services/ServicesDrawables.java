package app.modules.services;

/**
 * Drawables of the services screens.
 */
public final class ServicesDrawables {
	public static final int qr_scan_frame = R.drawable.qr_scan_frame;
}
