/*
 * Exposes one int constant, fixed once when the class is initialized.
 */
package app.res.values;

public final class DimenIds {
    public static final int dimenSize;

    static {
        dimenSize = 2131165445;
    }
}
