/*
 * Holds two fixed int constants for other code to read by name.
 */
package app.config;

public final class ExtraIds {
	public static final int resourceOne = 2131755010;

	public static final int resourceTwo = 2131755012;
}
