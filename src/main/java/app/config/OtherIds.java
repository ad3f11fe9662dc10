/*
 * Exposes two fixed int literals as named constants.
 */
package app.config;

public final class OtherIds {
	public static final int resourceThree = 2131886101;

	public static final int resourceFour = 2131886102;
}
