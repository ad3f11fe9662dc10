/*
 * Copies string ids from res.R, with each field named as its resource. The fields form two runs
 * sorted by character code, age_gate_checkbox to videoBaseUrl and benefitFourDescription to
 * revealCodeTitle, so put a new entry inside the run it belongs to.
 */
package res;

public final class StringRes {
	public static final int age_gate_checkbox = R.string.age_gate_checkbox;

	public static final int age_gate_checkbox_required = R.string.age_gate_checkbox_required;

	public static final int age_gate_description = R.string.age_gate_description;

	public static final int age_gate_label = R.string.age_gate_label;

	public static final int badge_2for1_dark_theme = R.string.badge_2for1_dark_theme;

	/**
	 * The not-eligible badge text comes in a four-line and a three-line form as separate
	 * resources, matching by name the lineCount attribute in StyleableRes.
	 */
	public static final int badge_2for1_not_eligible_four_lines = R.string.badge_2for1_not_eligible_four_lines;

	public static final int badge_2for1_not_eligible_three_lines = R.string.badge_2for1_not_eligible_three_lines;

	public static final int exitDialogMessage = R.string.exitDialogMessage;

	public static final int exitDialogPositive = R.string.exitDialogPositive;

	public static final int exitDialogTitle = R.string.exitDialogTitle;

	public static final int navigationContentDescription = R.string.navigationContentDescription;

	public static final int toolbarTitle = R.string.toolbarTitle;

	/**
	 * videoBaseUrl is a string resource, so it can be overridden per resource configuration like
	 * any other string.
	 */
	public static final int videoBaseUrl = R.string.videoBaseUrl;

	/**
	 * Sorting is by character code, so the benefit pairs run Four, One, Three, Two, and
	 * benefitsDescription follows them because capital letters sort before lower case.
	 */
	public static final int benefitFourDescription = R.string.benefitFourDescription;

	public static final int benefitFourTitle = R.string.benefitFourTitle;

	public static final int benefitOneDescription = R.string.benefitOneDescription;

	public static final int benefitOneTitle = R.string.benefitOneTitle;

	public static final int benefitThreeDescription = R.string.benefitThreeDescription;

	public static final int benefitThreeTitle = R.string.benefitThreeTitle;

	public static final int benefitTwoDescription = R.string.benefitTwoDescription;

	public static final int benefitTwoTitle = R.string.benefitTwoTitle;

	public static final int benefitsDescription = R.string.benefitsDescription;

	public static final int howToDescription = R.string.howToDescription;

	public static final int howToLabel = R.string.howToLabel;

	public static final int howToTitle = R.string.howToTitle;

	public static final int moviesShortTitle = R.string.moviesShortTitle;

	public static final int moviesTitle = R.string.moviesTitle;

	public static final int revealCodeTitle = R.string.revealCodeTitle;
}
