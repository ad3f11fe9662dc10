/*
 * Holds one int literal and four values taken from R.styleable, two of which are int arrays.
 */
package app.config;

public final class StyleIds {
	public static final int styleResource = 2131623936;

	/**
	 * Only the array reference is copied, so this field and its source share one array, and
	 * writing an element changes it for every reader.
	 */
	public static final int[] loadingReelStyleable = R.styleable.LoadingReelView;

	public static final int loadingReelAlternate = R.styleable.LoadingReelView_alternate;

	public static final int[] singlePinStyleable = R.styleable.SinglePinStaticOnMap;

	public static final int singlePinImageIndex = R.styleable.SinglePinStaticOnMap_singlePinImage;
}
