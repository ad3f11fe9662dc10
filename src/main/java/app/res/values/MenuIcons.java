package app.res.values;

/**
 * Texts of the compare screens: product names, headers and the error message.
 */
public final class MenuIcons {
    public static final int error_message = res.R.string.compare_error_message;

    public static final int car = res.R.string.compare_product_car;

    public static final int home = res.R.string.compare_product_home;

    public static final int travel = res.R.string.compare_product_travel;

    public static final int broadband = res.R.string.compare_product_broadband;

    public static final int other = res.R.string.compare_product_other;

    public static final int cross_sell_header = res.R.string.cross_sell_header;

    public static final int title = res.R.string.compare_home_title;
}
