package rewards;

/**
 * Titles and subtitles of the rewards launchpad cards, first to third.
 */
public final class Consent {
	public static final int FIRST_TITLE = R.string.rewards_card_first_title;
	public static final int FIRST_SUBTITLE = R.string.rewards_card_first_subtitle;
	public static final int SECOND_TITLE = R.string.rewards_card_second_title;
	public static final int SECOND_SUBTITLE = R.string.rewards_card_second_subtitle;
	public static final int THIRD_TITLE = R.string.rewards_card_third_title;
	public static final int THIRD_SUBTITLE = R.string.rewards_card_third_subtitle;
}
