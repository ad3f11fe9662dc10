/*
 * Copies view ids from resources.R in alphabetical order under their resources' own names.
 * musicFaqSection, musicLegalSection and musicTopSection share names with layouts in
 * res.LayoutIds, but these are view ids, not layouts.
 */
package resources;

public final class ViewIds {
	public static final int contentContainer = R.id.contentContainer;

	public static final int exclusiveSectionButton = R.id.exclusiveSectionButton;

	public static final int exclusiveSectionImage = R.id.exclusiveSectionImage;

	public static final int exclusiveSectionText = R.id.exclusiveSectionText;

	public static final int exclusiveSectionTitle = R.id.exclusiveSectionTitle;

	public static final int loadingProgressBar = R.id.loadingProgressBar;

	public static final int musicExclusiveSection = R.id.musicExclusiveSection;

	public static final int musicFaqSection = R.id.musicFaqSection;

	public static final int musicLegalSection = R.id.musicLegalSection;

	public static final int musicTopSection = R.id.musicTopSection;

	public static final int toolbar = R.id.toolbar;
}
