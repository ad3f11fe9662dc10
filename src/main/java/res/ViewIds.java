/*
 * Copies view ids from res.R in alphabetical order. Every field keeps its id's name except
 * legalSection, which reads R.id.musicLegalSection, a name resources.ViewIds also reads, though
 * from a different R class.
 */
package res;

public final class ViewIds {
	public static final int button = R.id.button;

	public static final int ctaContainer = R.id.ctaContainer;

	public static final int ctaText = R.id.ctaText;

	public static final int faqRecycler = R.id.faqRecycler;

	public static final int faqTitle = R.id.faqTitle;

	public static final int headline = R.id.headline;

	public static final int legalSection = R.id.musicLegalSection;

	public static final int legalTitle = R.id.legalTitle;

	public static final int subtitle = R.id.subtitle;

	public static final int title = R.id.title;

	public static final int topSectionImage = R.id.topSectionImage;
}
