/*
 * Exposes a single int constant, assigned when the class initialises.
 */
package app.resources.ids;

public final class SecondaryLayoutIds {
    public static final int layoutIdSecond;

    static {
        layoutIdSecond = 2131558637;
    }
}
