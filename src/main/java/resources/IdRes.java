/*
 * Copies view ids from resources.R, the same-package class, in alphabetical order, which groups
 * related ids by prefix: badge, item, optIn and pager. toolbar reads the same field as
 * resources.ViewIds.toolbar, so the two constants hold equal values. eligibilityBadge is a view id
 * here but a layout in LayoutIds: two resource types under one name.
 */
package resources;

public final class IdRes {
	public static final int badgeSubtitle = R.id.badgeSubtitle;

	public static final int badgeTitle = R.id.badgeTitle;

	public static final int darkThemeText = R.id.darkThemeText;

	public static final int eligibilityBadge = R.id.eligibilityBadge;

	public static final int emptyText = R.id.emptyText;

	public static final int imgIsMM = R.id.imgIsMM;

	public static final int itemIcon = R.id.itemIcon;

	public static final int itemSubtitle = R.id.itemSubtitle;

	public static final int itemTitle = R.id.itemTitle;

	public static final int lblIsNotMM = R.id.lblIsNotMM;

	public static final int listButton = R.id.listButton;

	public static final int loadingReel = R.id.loadingReel;

	public static final int optInButton = R.id.optInButton;

	public static final int optInCheckBox = R.id.optInCheckBox;

	public static final int optInContainer = R.id.optInContainer;

	public static final int optInDescription = R.id.optInDescription;

	public static final int optInLabel = R.id.optInLabel;

	public static final int pagerImage = R.id.pagerImage;

	public static final int pagerSubtitle = R.id.pagerSubtitle;

	public static final int pagerTitle = R.id.pagerTitle;

	public static final int recyclerView = R.id.recyclerView;

	public static final int toolbar = R.id.toolbar;

	public static final int viewPager = R.id.viewPager;
}
