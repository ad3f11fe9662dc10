/*
 * Copies the pin height dimension id from the same-package R class.
 */
package res;

public final class DimenResources {
	public static final int PIN_HEIGHT = R.dimen.pin_height;
}
