/*
 * Copies two string ids from resources.R; FILM_DETAILS_ERROR upper-cases its resource's name.
 */
package resources;

public final class StringRes {
	public static final int FILM_DETAILS_ERROR = R.string.film_details_error;

	public static final int voucherCopied = R.string.voucher_copied;
}
