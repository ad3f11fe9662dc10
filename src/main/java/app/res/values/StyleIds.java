package app.res.values;

public final class StyleIds {
    /**
     * Assigning it in the static block keeps it out of compile-time constant inlining.
     */
    public static final int styleId;

    /**
     * The compare tab's navigation graph.
     */
    public static final int compareGraph = R.navigation.compare;

    static {
        styleId = 2131755009;
    }
}
