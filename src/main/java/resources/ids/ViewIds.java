package resources.ids;

/**
 * Fixed numeric view identifiers. Other code refers to them by these names.
 */
public final class ViewIds {
    public static final int cancelButtonId = 2131362163;

    public static final int okButtonId = 2131362164;

    public static final int titleViewId = 2131362581;
}
