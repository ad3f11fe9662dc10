package app.res.values;

/**
 * Strings of the compare screens: the compare home title, the product grid's error, the
 * cross-sell header and the product names.
 */
public final class MenuIcons {
	public static final int title = R.string.compare_title;
	public static final int error_message = R.string.compare_error_message;
	public static final int cross_sell_header = R.string.cross_sell_header;
	public static final int car = R.string.product_car;
	public static final int home = R.string.product_home;
	public static final int travel = R.string.product_travel;
	public static final int broadband = R.string.product_broadband;
	public static final int other = R.string.product_other;
}
