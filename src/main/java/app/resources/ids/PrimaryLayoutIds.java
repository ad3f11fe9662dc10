/*
 * Holds one int constant, set once in a static initializer.
 */
package app.resources.ids;

public final class PrimaryLayoutIds {
    public static final int layoutId;

    static {
        layoutId = 2131362582;
    }
}
