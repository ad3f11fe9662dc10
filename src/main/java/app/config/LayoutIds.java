package app.config;

public final class LayoutIds {
	public static final int layoutResource = 2130903042;
}
