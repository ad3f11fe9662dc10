/*
 * Holds two R.style theme ids, one for dialogs and one for the meals home screen.
 */
package app.config4;

public final class AttrResIds {
	public static final int dialogTheme = R.style.dialogTheme;

	public static final int mealsHomeTheme = R.style.mealsHomeTheme;
}
