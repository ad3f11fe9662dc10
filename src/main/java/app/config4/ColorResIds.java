/*
 * Holds one colour id. TextResIds also has a string id named hyperlink.
 */
package app.config4;

public final class ColorResIds {
	public static final int hyperlink = R.color.hyperlink;
}
