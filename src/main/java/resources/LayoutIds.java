/*
 * Copies layout ids from resources.R in alphabetical order. Each field is the camel-case form of
 * its snake-case resource name; for example, badge2for1 reads R.layout.badge_2for1.
 */
package resources;

public final class LayoutIds {
	public static final int activityMusicPreEvent = R.layout.activity_music_pre_event;

	public static final int badge2for1 = R.layout.badge_2for1;

	public static final int eligibilityBadge = R.layout.eligibility_badge;

	public static final int item = R.layout.item;

	public static final int listScreen = R.layout.list_screen;

	public static final int optIn = R.layout.opt_in;

	public static final int pagerScreen = R.layout.pager_screen;

	public static final int pelneFen = R.layout.pelne_fen;

	public static final int viewMusicExclusiveSection = R.layout.view_music_exclusive_section;
}
