/*
 * Holds six int constants: three literal values, inlined where read, and three copied from
 * same-named fields of R.id.
 */
package resources.ids;

public final class ViewIds {
    public static final int cancelButtonId = 2131362163;

    public static final int okButtonId = 2131362164;

    public static final int titleViewId = 2131362581;

    /**
     * Start destinations in the account graph.
     */
    public static final int nav_account_graph = com.talmetec.core.R.id.nav_account_graph;

    /**
     * Copied from the same-named field of R.id, like the account entry above.
     */
    public static final int nav_help_graph = com.talmetec.core.R.id.nav_help_graph;

    public static final int nav_profile_graph = com.talmetec.core.R.id.nav_profile_graph;
}
