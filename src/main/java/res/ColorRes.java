/*
 * Copies two badge text colour ids from the same-package R class.
 */
package res;

public final class ColorRes {
	public static final int badge_2for1_eligible_text = R.color.badge_2for1_eligible_text;

	public static final int badge_2for1_not_eligible_text = R.color.badge_2for1_not_eligible_text;
}
