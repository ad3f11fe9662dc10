/*
 * Holds an R.menu id, so inflate it as a menu.
 */
package app.config4;

public final class DrawableResIds {
	public static final int homeMenu = R.menu.home_menu;
}
