/*
 * Re-exports the string resource id named empty as a constant.
 */
package app.shared.resources;

public final class StringIds {
	public static final int empty = R.string.empty;
}
