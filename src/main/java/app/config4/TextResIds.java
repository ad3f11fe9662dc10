package app.config4;

public final class TextResIds {
	public static final int hyperlink = R.string.hyperlink;
}
