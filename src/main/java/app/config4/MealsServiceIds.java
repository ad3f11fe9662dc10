/*
 * Names the view ids, all from R.id, that code looks up in inflated layouts. Ids are app-wide, not
 * per layout, so one id can appear in several layouts, and findViewById returns the first match
 * under the view it is called on. Several names share prefixes with layouts in LayoutIds, such as
 * iconLabel, iconRow and showcase.
 */
package app.config4;

public final class MealsServiceIds {
	public static final int actionButton = R.id.actionButton;

	public static final int actionCaption = R.id.actionCaption;

	public static final int actionIcon = R.id.actionIcon;

	public static final int actionLabel = R.id.actionLabel;

	public static final int cardAmount = R.id.cardAmount;

	public static final int cardContent = R.id.cardContent;

	public static final int cardFooter = R.id.cardFooter;

	public static final int cardImage = R.id.cardImage;

	public static final int cardSubtitle = R.id.cardSubtitle;

	/**
	 * cardTitle and cardSubtitle sit beside detailsTitle, detailsSubtitle, rewardTitle and
	 * rewardSubtitle. Each of these is its own id, so reusing a title binding across them needs
	 * the matching id.
	 */
	public static final int cardTitle = R.id.cardTitle;

	public static final int contentButton = R.id.contentButton;

	public static final int contentDivider = R.id.contentDivider;

	public static final int contentImage = R.id.contentImage;

	public static final int contentTitle = R.id.contentTitle;

	public static final int detailsButton = R.id.detailsButton;

	public static final int detailsContainer = R.id.detailsContainer;

	public static final int detailsFooter = R.id.detailsFooter;

	public static final int detailsHeader = R.id.detailsHeader;

	public static final int detailsIcon = R.id.detailsIcon;

	public static final int detailsImage = R.id.detailsImage;

	public static final int detailsPrice = R.id.detailsPrice;

	public static final int detailsSubtitle = R.id.detailsSubtitle;

	public static final int detailsTags = R.id.detailsTags;

	public static final int detailsTitle = R.id.detailsTitle;

	public static final int dividerLabel = R.id.dividerLabel;

	public static final int dividerView = R.id.dividerView;

	/**
	 * There are three location ids (first, second and third), so a fourth location needs a new
	 * R.id and a field here.
	 */
	public static final int firstLocation = R.id.firstLocation;

	/**
	 * firstReward and secondReward are separate ids from rewardFirstItem and rewardSecondItem, and
	 * using the wrong pair finds a different view or none.
	 */
	public static final int firstReward = R.id.firstReward;

	/**
	 * fragmentContainer is a view id, while LayoutIds.fragmentHost is a layout id. A fragment
	 * transaction takes the container id, not the layout id.
	 */
	public static final int fragmentContainer = R.id.fragmentContainer;

	public static final int headerAvatar = R.id.headerAvatar;

	public static final int headerBadge = R.id.headerBadge;

	public static final int headerName = R.id.headerName;

	public static final int headerSubtitle = R.id.headerSubtitle;

	public static final int iconLabelIcon = R.id.iconLabelIcon;

	public static final int iconLabelText = R.id.iconLabelText;

	public static final int iconRowIcon = R.id.iconRowIcon;

	public static final int iconRowLabel = R.id.iconRowLabel;

	public static final int locationTitle = R.id.locationTitle;

	public static final int mealsBanner = R.id.mealsBanner;

	public static final int mealsPager = R.id.mealsPager;

	public static final int mealsTabs = R.id.mealsTabs;

	public static final int recyclerImage = R.id.recyclerImage;

	public static final int recyclerList = R.id.recyclerList;

	/**
	 * recyclerImage, recyclerList and recyclerProgress share the recycler prefix with
	 * LayoutIds.recyclerState.
	 */
	public static final int recyclerProgress = R.id.recyclerProgress;

	public static final int rewardBanner = R.id.rewardBanner;

	public static final int rewardButton = R.id.rewardButton;

	public static final int rewardCloseImage = R.id.rewardCloseImage;

	public static final int rewardDescription = R.id.rewardDescription;

	public static final int rewardFirstItem = R.id.rewardFirstItem;

	public static final int rewardHeaderImage = R.id.rewardHeaderImage;

	/**
	 * rewardPager, viewPager and mealsPager are separate ids, and each pager is found only through
	 * its own id.
	 */
	public static final int rewardPager = R.id.rewardPager;

	public static final int rewardSecondItem = R.id.rewardSecondItem;

	public static final int rewardSubtitle = R.id.rewardSubtitle;

	public static final int rewardTitle = R.id.rewardTitle;

	public static final int rewardToolbar = R.id.rewardToolbar;

	public static final int scrollContainer = R.id.scrollContainer;

	public static final int scrollFooter = R.id.scrollFooter;

	public static final int scrollIcon = R.id.scrollIcon;

	public static final int scrollTitle = R.id.scrollTitle;

	public static final int searchClearIcon = R.id.searchClearIcon;

	public static final int searchInput = R.id.searchInput;

	public static final int searchLeadingIcon = R.id.searchLeadingIcon;

	public static final int secondLocation = R.id.secondLocation;

	public static final int secondReward = R.id.secondReward;

	public static final int showcaseGuideline = R.id.showcaseGuideline;

	public static final int showcaseImage = R.id.showcaseImage;

	public static final int showcaseSpacer = R.id.showcaseSpacer;

	public static final int showcaseView = R.id.showcaseView;

	public static final int thirdLocation = R.id.thirdLocation;

	/**
	 * This is a generic id. Because ids are shared across layouts, look it up under the root view
	 * that holds the intended toolbar.
	 */
	public static final int toolbar = R.id.toolbar;

	public static final int viewPager = R.id.viewPager;

	public static final int menuButton = R.id.menuButton;

	public static final int offersMenuItemId = R.id.offersMenuItemId;

	public static final int mealsList = R.id.mealsList;

	public static final int mealsHeader = R.id.mealsHeader;

	public static final int mealsFab = R.id.mealsFab;

	public static final int mealsContainer = R.id.mealsContainer;

	public static final int mealsScrollContent = R.id.mealsScrollContent;

	public static final int mealsAppBar = R.id.mealsAppBar;

	public static final int mealsMap = R.id.mealsMap;

	public static final int mealsCard = R.id.mealsCard;

	public static final int mealsEmptyText = R.id.mealsEmptyText;

	public static final int mealsFooter = R.id.mealsFooter;

	public static final int mealsProgress = R.id.mealsProgress;

	public static final int mealsBottomBar = R.id.mealsBottomBar;

	/**
	 * TextResIds also has a headerTitle, but as an R.string id. Both are plain ints, so passing
	 * one where the other belongs compiles, and then finds no view or shows the wrong text.
	 */
	public static final int headerTitle = R.id.headerTitle;

	public static final int headerMessage = R.id.headerMessage;

	public static final int headerButton = R.id.headerButton;

	public static final int headerLink = R.id.headerLink;

	/**
	 * restaurantImage and restaurantTitle share their prefix with LayoutIds.restaurantItem.
	 */
	public static final int restaurantImage = R.id.restaurantImage;

	public static final int restaurantTitle = R.id.restaurantTitle;

	/**
	 * The last two ids use upper-case names, unlike the rest, and are written exactly as their
	 * R.id names.
	 */
	public static final int DELIVERY = R.id.DELIVERY;

	public static final int CAFE_NERO = R.id.CAFE_NERO;
}
