/*
 * Exposes string ids for a cinema details screen. cinemaDetailsTitle reads belsa_tec_title, so
 * search by that resource name, not by the field name.
 */
package app.config3;

public final class StringRes {
	public static final int cinemaDetailsTitle = R.string.belsa_tec_title;

	public static final int back = R.string.back;

	public static final int removeFromFavourites = R.string.remove_from_favourites;

	public static final int addToFavourites = R.string.add_to_favourites;

	public static final int get2For1Code = R.string.get_2_for_1_code;

	public static final int showtimes = R.string.showtimes;
}
