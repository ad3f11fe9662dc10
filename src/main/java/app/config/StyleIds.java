package app.config;

public final class StyleIds {
	public static final int styleResource = 2131623936;
}
