/*
 * Holds one fixed int literal and two ints copied from R.layout fields when the class initializes.
 */
package app.config;

public final class LayoutIds {
	public static final int layoutResource = 2130903042;

	public static final int navGraphLayout = R.layout.nav_graph_layout;

	public static final int activity_post_sign_in = R.layout.activity_post_sign_in;
}
