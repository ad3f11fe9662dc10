package resources.ids;

/**
 * Fixed numeric integer identifier. Other code refers to it by this name.
 */
public final class IntegerIds {
    public static final int valueId = 2131755008;
}
