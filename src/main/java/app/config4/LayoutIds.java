/*
 * Names layout ids for the meals screens, reward members, location details and shared rows. Field
 * names drop the underscores from their resource names. mealsHomeRestaurants differs, since it
 * reads view_meals_home_restaurants, so search for it by its resource name.
 */
package app.config4;

public final class LayoutIds {
	public static final int actionRow = R.layout.action_row;

	public static final int cardSummary = R.layout.card_summary;

	public static final int detailsScreen = R.layout.details_screen;

	public static final int dividerRow = R.layout.divider_row;

	public static final int fragmentHost = R.layout.fragment_host;

	/**
	 * iconLabel and iconRow are distinct layouts, and MealsServiceIds has view ids with each of
	 * these prefixes.
	 */
	public static final int iconLabel = R.layout.icon_label;

	public static final int iconRow = R.layout.icon_row;

	public static final int itemHeader = R.layout.item_header;

	public static final int locationDetails = R.layout.location_details;

	public static final int mealsHome = R.layout.meals_home;

	public static final int recyclerState = R.layout.recycler_state;

	/**
	 * rewardMember and rewardMembers are different layouts whose names differ by one letter.
	 */
	public static final int rewardMember = R.layout.reward_member;

	public static final int rewardMembers = R.layout.reward_members;

	public static final int scrollContent = R.layout.scroll_content;

	public static final int showcaseLayout = R.layout.showcase_layout;

	public static final int simpleText = R.layout.simple_text;

	public static final int viewPagerScreen = R.layout.view_pager_screen;

	public static final int mealsHomeRestaurants = R.layout.view_meals_home_restaurants;

	public static final int restaurantItem = R.layout.restaurant_item;
}
