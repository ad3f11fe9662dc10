/*
 * Holds the dimension id qr_code_size, which is resolved through Resources.
 */
package app.config4;

public final class DimenResIds {
	public static final int qr_code_size = R.dimen.qr_code_size;
}
