/*
 * Holds two fixed int constants that other code reads by name.
 */
package app.config;

public final class AttrIds {
	public static final int attrFirst = 2130772006;

	public static final int attrSecond = 2130772012;
}
