/*
 * Copies layout ids from res.R under camel-case forms of their snake-case names. videoPlayer here
 * is a layout, not the view id of the same name in IdRes.
 */
package res;

public final class LayoutIds {
	public static final int galleryItem = R.layout.gallery_item;

	public static final int legalCtaItem = R.layout.legal_cta_item;

	public static final int musicFaqSection = R.layout.music_faq_section;

	public static final int musicLegalSection = R.layout.music_legal_section;

	public static final int musicTopSection = R.layout.music_top_section;

	public static final int videoPlayer = R.layout.video_player;
}
