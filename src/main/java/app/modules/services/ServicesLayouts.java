package app.modules.services;

/**
 * Layouts of the services screens.
 */
public final class ServicesLayouts {
	public static final int view_qr_scan = R.layout.view_qr_scan;

	public static final int activity_dev_qr_scanner = R.layout.activity_dev_qr_scanner;
}
