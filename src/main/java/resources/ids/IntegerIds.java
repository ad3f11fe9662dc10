package resources.ids;

/**
 * Fixed numeric integer identifier. Other code refers to it by this name.
 */
public final class IntegerIds {
    public static final int valueId = 2131755008;

    /**
     * The account area's navigation graph.
     */
    public static final int account_graph = com.talmetec.core.R.navigation.account_graph;
}
