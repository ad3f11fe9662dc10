/*
 * Holds two navigation graph ids, meals_main and meals_secondary.
 */
package app.config4;

public final class NavGraphResIds {
	public static final int mainNavGraph = R.navigation.meals_main;

	public static final int secondaryNavGraph = R.navigation.meals_secondary;
}
