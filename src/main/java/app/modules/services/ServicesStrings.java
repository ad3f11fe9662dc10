/*
 * Re-exports the string resource ids used by the services screens as constants.
 */
package app.modules.services;

/**
 * Strings of the services screens.
 */
public final class ServicesStrings {
	public static final int ok = R.string.ok;

	/**
	 * ErrorMessageFormatter formats this with one argument, the error code.
	 */
	public static final int services_error_message = R.string.services_error_message;

	public static final int services_error_button_ok = R.string.services_error_button_ok;

	public static final int services_product_unavailable_message = R.string.services_product_unavailable_message;

	public static final int oops_error_plus_error_code = R.string.oops_error_plus_error_code;

	public static final int services_loading = R.string.services_loading;
}
