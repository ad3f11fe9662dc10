/*
 * Holds an R.raw id for the map style file, not a theme.
 */
package app.config4;

public final class StyleResIds {
	public static final int MAP_STYLE = R.raw.map_style;
}
