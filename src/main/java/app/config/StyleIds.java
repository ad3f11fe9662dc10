package app.config;

public final class StyleIds {
	public static final int styleResource = 2131623936;

	public static final int[] loadingReelStyleable = R.styleable.LoadingReelView;

	public static final int loadingReelAlternate = R.styleable.LoadingReelView_alternate;
}
