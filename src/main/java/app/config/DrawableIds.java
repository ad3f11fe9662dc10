/*
 * Holds three fixed int literals, plus linkIcon and iconSize, which are copied at class
 * initialization from R.drawable and R.dimen fields respectively.
 */
package app.config;

public final class DrawableIds {
	public static final int drawableOne = 2131165447;

	public static final int drawableTwo = 2131165464;

	public static final int drawableThree = 2131165560;

	public static final int linkIcon = R.drawable.licences_link;

	public static final int iconSize = R.dimen.account_icon_size;
}
