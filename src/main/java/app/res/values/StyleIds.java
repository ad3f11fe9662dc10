package app.res.values;

public final class StyleIds {
    /**
     * Assigning it in the static block keeps it out of compile-time constant inlining.
     */
    public static final int styleId;

    static {
        styleId = 2131755009;
    }
}
