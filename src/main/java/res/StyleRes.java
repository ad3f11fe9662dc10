/*
 * Copies the title text appearance style id from the same-package R.
 */
package res;

public final class StyleRes {
	public static final int titleTextAppearance = R.style.titleTextAppearance;
}
