/*
 * Gives each product of the compare home screen a fixed drawable id from res.R, so callers can
 * pick an icon by product without naming the drawable.
 */
package app.res.values;

/**
 * Product icons of the compare home screen.
 */
public final class HomeIconRes {
    /**
     * Each value is a resource id that the build assigns, not a fixed number.
     */
    public static final int broadband = res.R.drawable.compare_icon_broadband;

    public static final int home = res.R.drawable.compare_icon_home;

    public static final int energy = res.R.drawable.compare_icon_energy;

    public static final int motorbike = res.R.drawable.compare_icon_motorbike;

    public static final int car = res.R.drawable.compare_icon_car;

    public static final int travel = res.R.drawable.compare_icon_travel;

    public static final int creditCards = res.R.drawable.compare_icon_credit_cards;

    public static final int mobiles = res.R.drawable.compare_icon_mobiles;

    public static final int more = res.R.drawable.compare_icon_more;

    public static final int van = res.R.drawable.compare_icon_van;

    public static final int pet = res.R.drawable.compare_icon_pet;

    public static final int life = res.R.drawable.compare_icon_life;

    public static final int publicLiability = res.R.drawable.compare_icon_public_liability;

    public static final int defaultIcon = res.R.drawable.compare_icon_default_icon;

    /**
     * Drawn from ic_compare, outside the compare_icon_ set that the other fields use.
     */
    public static final int compareTab = res.R.drawable.ic_compare;
}
