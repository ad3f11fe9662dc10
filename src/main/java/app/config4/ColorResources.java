/*
 * Holds background colour ids for the account view, excluded days and the updating state.
 */
package app.config4;

public final class ColorResources {
	public static final int accountBackground = R.color.accountBackground;

	public static final int exclusionDayBackground = R.color.exclusionDayBackground;

	public static final int updatingBackground = R.color.updatingBackground;
}
