package app.modules.services;

/**
 * View ids of the services screens.
 */
public final class ServicesIds {
	public static final int qrScanOverlayView = R.id.qrScanOverlayView;

	public static final int qrBarcodeView = R.id.qrBarcodeView;
}
