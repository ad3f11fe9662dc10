/*
 * Exposes one int constant, fixed once when the class is initialized.
 */
package app.res.layout;

public final class LayoutIds {
    public static final int layoutId;

    static {
        layoutId = 2131296266;
    }
}
