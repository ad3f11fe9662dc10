/*
 * Holds one int constant; being a literal static final, it is inlined wherever read.
 */
package resources.ids;

public final class StringIds {
    public static final int labelId = 2131951689;
}
