/*
 * Holds one resource id from res.R, named badge_2for1_highlight.
 */
package res;

public final class LayoutRes {
	public static final int badge_2for1_highlight = R.font.suffix_style;
}
