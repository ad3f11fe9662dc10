/*
 * Exposes drawable ids for a map pin, a get-code icon and the two states of the favourite icon.
 */
package app.config3;

public final class DrawableRes {
	public static final int icMapPin = R.drawable.ic_map_pin;

	public static final int icGetCode = R.drawable.ic_get_code;

	public static final int icFavourite = R.drawable.ic_favourite;

	public static final int icFavouriteSelected = R.drawable.ic_favourite_selected;
}
