/*
 * Gives navigation destination ids readable names over R.id values. Most names follow their ids,
 * but searchDestination reads meals_search and dinersCountDestination reads valde_no_form, so
 * search by the id name when tracing a destination. popBackStackDestination is a plain R.id like
 * the rest.
 */
package app.config4;

public final class DestinationResIds {
	public static final int cartDestination = R.id.cart;

	public static final int checkoutDestination = R.id.checkout;

	public static final int coffeeFindOutMoreDestination = R.id.coffee_find_out_more;

	public static final int coffeeHomeDestination = R.id.coffee_home;

	public static final int homeDashboardDestination = R.id.home_dashboard;

	public static final int mealsHomeDestination = R.id.meals_home;

	public static final int mealsHubDestination = R.id.meals_hub;

	public static final int popBackStackDestination = R.id.pop_back_stack;

	public static final int restaurantDetailsDestination = R.id.restaurant_details;

	public static final int restaurantListDestination = R.id.restaurant_list;

	public static final int searchDestination = R.id.meals_search;

	public static final int dinersCountDestination = R.id.valde_no_form;
}
