/*
 * Exposes the body regular font resource id as the chart font.
 */
package app.shared.resources;

public final class R_font {
	public static final int chartFont = R.font.body_regular;
}
