package app.modules.services;

/**
 * Layouts of the services screens.
 */
public final class ServicesLayouts {
	public static final int view_qr_scan = R.layout.view_qr_scan;
}
