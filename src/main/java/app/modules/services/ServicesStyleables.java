package app.modules.services;

/**
 * Styleable arrays of the services widgets and the indexes of their attributes.
 */
public final class ServicesStyleables {
	public static final int[] QrScanOverlayView = R.styleable.QrScanOverlayView;

	public static final int QrScanOverlayView_frameInset = R.styleable.QrScanOverlayView_frameInset;

	public static final int QrScanOverlayView_maskColor = R.styleable.QrScanOverlayView_maskColor;

	public static final int QrScanOverlayView_borderWidth = R.styleable.QrScanOverlayView_borderWidth;
}
