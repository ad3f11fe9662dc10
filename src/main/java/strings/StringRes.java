/*
 * Copies string ids from strings.R, the same-package class, with each field named exactly as its
 * resource. Fields are sorted by character code, so every capitalised name comes before all
 * lower-case ones; keep that order when adding.
 */
package strings;

public final class StringRes {
	/**
	 * Two error-text families sit side by side, the ErrorText pair and the upper-case
	 * GENERIC_ERROR, LOAD_FAILED and NETWORK_ERROR, each its own resource.
	 */
	public static final int ErrorTextConnectionError = R.string.ErrorTextConnectionError;

	public static final int ErrorTextDefaultError = R.string.ErrorTextDefaultError;

	public static final int GENERIC_ERROR = R.string.GENERIC_ERROR;

	public static final int LOAD_FAILED = R.string.LOAD_FAILED;

	public static final int NETWORK_ERROR = R.string.NETWORK_ERROR;

	/**
	 * Singular and plural come as two string resources, here and for distanceUnit, rather than one
	 * R.plurals entry, so choosing between them happens outside the resources.
	 */
	public static final int RemovedFromFavouritesCinema = R.string.RemovedFromFavouritesCinema;

	public static final int RemovedFromFavouritesCinemas = R.string.RemovedFromFavouritesCinemas;

	public static final int cinema_details_error = R.string.cinema_details_error;

	public static final int code_used = R.string.code_used;

	/**
	 * Several entries come as a base name and a _content twin, such as discount_standard,
	 * genre_or_film and unable_to_book_online. Sorting puts the redeem box office _content entry
	 * before its _title.
	 */
	public static final int discount_standard = R.string.discount_standard;

	public static final int discount_standard_content = R.string.discount_standard_content;

	public static final int distanceUnitPlural = R.string.distanceUnitPlural;

	public static final int distanceUnitSingular = R.string.distanceUnitSingular;

	public static final int dont_forget_meerkat_movies_code = R.string.dont_forget_meerkat_movies_code;

	public static final int dont_forget_meerkat_movies_content = R.string.dont_forget_meerkat_movies_content;

	public static final int empty_error_message = R.string.empty_error_message;

	public static final int error_screen_button = R.string.error_screen_button;

	/**
	 * The favourite entries split into add and remove outcomes, each with a success and an error
	 * string, plus limit and load errors.
	 */
	public static final int favourite_add_error = R.string.favourite_add_error;

	public static final int favourite_added = R.string.favourite_added;

	public static final int favourite_remove_error = R.string.favourite_remove_error;

	public static final int favourite_removed = R.string.favourite_removed;

	public static final int favourites_limit_error = R.string.favourites_limit_error;

	public static final int favourites_load_error = R.string.favourites_load_error;

	public static final int genre_or_film = R.string.genre_or_film;

	public static final int genre_or_film_content = R.string.genre_or_film_content;

	public static final int meerkat_code_used = R.string.meerkat_code_used;

	public static final int moviesCodeTabTitle = R.string.moviesCodeTabTitle;

	public static final int not_tues_wed = R.string.not_tues_wed;

	public static final int please_join_expect_more = R.string.please_join_expect_more;

	public static final int qrCodeTabTitle = R.string.qrCodeTabTitle;

	public static final int redeem_meerkatmovies_box_office_content = R.string.redeem_meerkatmovies_box_office_content;

	public static final int redeem_meerkatmovies_box_office_title = R.string.redeem_meerkatmovies_box_office_title;

	public static final int redirecting_to_website = R.string.redirecting_to_website;

	public static final int retry_action = R.string.retry_action;

	public static final int tues_wed = R.string.tues_wed;

	public static final int unable_to_book_online = R.string.unable_to_book_online;

	public static final int unable_to_book_online_content = R.string.unable_to_book_online_content;

	public static final int voucherLoadError = R.string.voucherLoadError;
}
