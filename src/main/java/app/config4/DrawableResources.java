/*
 * Exposes drawable ids for map pins, placeholders, reward cards, onboarding pages, partner logos,
 * and toolbar and status icons. Each field is a static final int copied from R.drawable, so code
 * uses these names while the values come from the generated R. The first four fields use
 * upper-case names, and the rest follow their resource names more closely.
 */
package app.config4;

public final class DrawableResources {
	public static final int MY_LOCATION_BUTTON = R.drawable.my_location_button;

	/**
	 * Paired with PIN_UNSELECTED as the two states of a map pin.
	 */
	public static final int PIN_SELECTED = R.drawable.pin_selected;

	public static final int PIN_UNSELECTED = R.drawable.pin_unselected;

	public static final int PLACEHOLDER = R.drawable.placeholder;

	public static final int caffe_nero_card_svg = R.drawable.caffe_nero_card_svg;

	public static final int caffe_nero_rewards = R.drawable.caffe_nero_rewards;

	public static final int coffee_bg_svg = R.drawable.coffee_bg_svg;

	public static final int coffee_logo_svg = R.drawable.coffee_logo_svg;

	/**
	 * The resource name is all lower case (endactionicon). The same holds for imagePlaceholder,
	 * membershipCard, messageIcon, navigationIcon, the onboarding images, titleIcon and
	 * updatingIcon, so search by that form.
	 */
	public static final int endActionIcon = R.drawable.endactionicon;

	public static final int how_rewards_work_apply_in_store = R.drawable.how_rewards_work_apply_in_store;

	public static final int ic_booking = R.drawable.ic_booking;

	public static final int ic_brand_one = R.drawable.ic_brand_one;

	public static final int ic_brand_two = R.drawable.ic_brand_two;

	public static final int ic_default_offer = R.drawable.ic_default_offer;

	public static final int ic_error = R.drawable.ic_error;

	public static final int ic_exception = R.drawable.ic_exception;

	public static final int ic_gift_name_comma_offer = R.drawable.ic_gift_name_comma_offer;

	public static final int ic_no_internet = R.drawable.ic_no_internet;

	public static final int ic_qrcode = R.drawable.ic_qrcode;

	public static final int ic_rate_plan = R.drawable.ic_rate_plan;

	public static final int ic_restaurant = R.drawable.ic_restaurant;

	public static final int ic_smartphone = R.drawable.ic_smartphone;

	public static final int imagePlaceholder = R.drawable.imageplaceholder;

	public static final int list_meals_header_background_image_svg = R.drawable.list_meals_header_background_image_svg;

	public static final int map = R.drawable.map;

	public static final int meals_logo_svg = R.drawable.meals_logo_svg;

	public static final int meals_rewards = R.drawable.meals_rewards;

	public static final int membershipCard = R.drawable.membershipcard;

	public static final int messageIcon = R.drawable.messageicon;

	public static final int navigationIcon = R.drawable.navigationicon;

	/**
	 * Numbered 1 to 4 to match onboardingPage1Title to onboardingPage4Title and their bodies in
	 * TextResIds.
	 */
	public static final int onboardingPage1Image = R.drawable.onboardingpage1image;

	public static final int onboardingPage2Image = R.drawable.onboardingpage2image;

	public static final int onboardingPage3Image = R.drawable.onboardingpage3image;

	public static final int onboardingPage4Image = R.drawable.onboardingpage4image;

	/**
	 * One of three partner logos. TextResIds has a matching partner title string for each of the
	 * three.
	 */
	public static final int pizzadelivery_partner_dominos_logo = R.drawable.pizzadelivery_partner_dominos_logo;

	public static final int pizzadelivery_partner_papajohns_logo = R.drawable.pizzadelivery_partner_papajohns_logo;

	public static final int pizzadelivery_partner_pizzahut_logo = R.drawable.pizzadelivery_partner_pizzahut_logo;

	/**
	 * One of three separate placeholder drawables, alongside PLACEHOLDER and imagePlaceholder.
	 */
	public static final int restaurant_placeholder = R.drawable.restaurant_placeholder;

	public static final int titleIcon = R.drawable.titleicon;

	public static final int top_bar_action_icon = R.drawable.top_bar_action_icon;

	public static final int updatingIcon = R.drawable.updatingicon;
}
