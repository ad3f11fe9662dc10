/*
 * Holds one int constant; as a literal static final, readers compile it inline.
 */
package resources.ids;

public final class ImageIds {
    public static final int iconId = 2131230987;
}
