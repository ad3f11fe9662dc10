/*
 * Re-exports the view ids of the services layouts as constants, so other code can reach them
 * through this class.
 */
package app.modules.services;

/**
 * View ids of the services screens.
 */
public final class ServicesIds {
	public static final int qrScanOverlayView = R.id.qrScanOverlayView;

	public static final int qrBarcodeView = R.id.qrBarcodeView;

	public static final int dev_scan_view = R.id.dev_scan_view;

	public static final int dev_text = R.id.dev_text;
}
