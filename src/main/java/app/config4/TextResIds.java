/*
 * Names string resource ids for the meals, coffee rewards, onboarding, location, QR code and
 * membership screens. Each field copies an R.string int, which callers resolve to localised text
 * through Resources. The int comes from the generated R, so it only holds within one build and
 * should not be stored across app versions. Upper-case fields come first, then the rest by name,
 * and a final block follows no order.
 */
package app.config4;

public final class TextResIds {
	public static final int ALERT_MESSAGE = R.string.ALERT_MESSAGE;

	public static final int CLUSTER_COUNT = R.string.CLUSTER_COUNT;

	/**
	 * CONTINUE and CONTINUE_TITLE are separate strings, as are the other title and body pairs
	 * below. Binding a title to a body id still compiles, since all of them are ints.
	 */
	public static final int CONTINUE = R.string.CONTINUE;

	public static final int CONTINUE_TITLE = R.string.CONTINUE_TITLE;

	/**
	 * GUEST_BANNER_ACTION and GUEST_BANNER_MESSAGE sit with OFFLINE_BANNER_MESSAGE as banner
	 * strings. The offline banner has no action string here.
	 */
	public static final int GUEST_BANNER_ACTION = R.string.GUEST_BANNER_ACTION;

	public static final int GUEST_BANNER_MESSAGE = R.string.GUEST_BANNER_MESSAGE;

	public static final int HEADER = R.string.HEADER;

	/**
	 * LOAD_ERROR is one of several error strings, along with errorDialogMessage, errorMessage,
	 * voucher_error and qrCodeGenericError. Each is a separate resource, so changing one wording
	 * leaves the others as they were.
	 */
	public static final int LOAD_ERROR = R.string.LOAD_ERROR;

	public static final int MIN_LABEL = R.string.MIN_LABEL;

	public static final int OFFLINE_BANNER_MESSAGE = R.string.OFFLINE_BANNER_MESSAGE;

	/**
	 * OK, close, dismissButton, retry and tryAgain are separate button strings. retry and tryAgain
	 * are two resources, so a wording change has to go into the one the screen uses.
	 */
	public static final int OK = R.string.OK;

	public static final int RANGE = R.string.RANGE;

	/**
	 * additionalExclusionsHeader, daily_exclusions, exclusionsHeader and exclusionsTitle are
	 * separate exclusion strings, with exclusionDate and exclusionDayMessage further down.
	 * ColorResources.exclusionDayBackground carries the matching colour name.
	 */
	public static final int additionalExclusionsHeader = R.string.additionalExclusionsHeader;

	public static final int allRestaurantsBody = R.string.allRestaurantsBody;

	public static final int allRestaurantsTitle = R.string.allRestaurantsTitle;

	/**
	 * The four availability strings share a prefix and differ only in suffix, so check the suffix
	 * when choosing between none, no_exceptions, selected_days and terms.
	 */
	public static final int availability_no_exceptions = R.string.availability_no_exceptions;

	public static final int availability_none = R.string.availability_none;

	public static final int availability_selected_days = R.string.availability_selected_days;

	public static final int availability_terms = R.string.availability_terms;

	/**
	 * booking_optional and booking_required each have a title and a text, four ids in all.
	 */
	public static final int booking_optional_text = R.string.booking_optional_text;

	public static final int booking_optional_title = R.string.booking_optional_title;

	public static final int booking_required_text = R.string.booking_required_text;

	public static final int booking_required_title = R.string.booking_required_title;

	/**
	 * Several of the coffee rewards ids below come in pairs, one ending in _title and one without,
	 * such as details_menu and details_menu_title. The ids spell both in_store and instore, so
	 * search for both forms.
	 */
	public static final int caffe_nero_card_number = R.string.caffe_nero_card_number;

	public static final int caffe_nero_how_rewards_works_app = R.string.caffe_nero_how_rewards_works_app;

	public static final int caffe_nero_how_rewards_works_details = R.string.caffe_nero_how_rewards_works_details;

	public static final int caffe_nero_how_rewards_works_details_apply_in_store = R.string.caffe_nero_how_rewards_works_details_apply_in_store;

	public static final int caffe_nero_how_rewards_works_details_items_basket = R.string.caffe_nero_how_rewards_works_details_items_basket;

	public static final int caffe_nero_how_rewards_works_details_items_basket_title = R.string.caffe_nero_how_rewards_works_details_items_basket_title;

	public static final int caffe_nero_how_rewards_works_details_menu = R.string.caffe_nero_how_rewards_works_details_menu;

	public static final int caffe_nero_how_rewards_works_details_menu_title = R.string.caffe_nero_how_rewards_works_details_menu_title;

	public static final int caffe_nero_how_rewards_works_details_sign_in = R.string.caffe_nero_how_rewards_works_details_sign_in;

	public static final int caffe_nero_how_rewards_works_details_sign_in_card = R.string.caffe_nero_how_rewards_works_details_sign_in_card;

	public static final int caffe_nero_how_rewards_works_details_sign_in_card_title = R.string.caffe_nero_how_rewards_works_details_sign_in_card_title;

	public static final int caffe_nero_how_rewards_works_details_sign_in_title = R.string.caffe_nero_how_rewards_works_details_sign_in_title;

	public static final int caffe_nero_how_rewards_works_details_subtitle = R.string.caffe_nero_how_rewards_works_details_subtitle;

	public static final int caffe_nero_how_rewards_works_in_store = R.string.caffe_nero_how_rewards_works_in_store;

	public static final int caffe_nero_how_rewards_works_in_store_subtitle = R.string.caffe_nero_how_rewards_works_in_store_subtitle;

	public static final int caffe_nero_how_rewards_works_instore_phone_scan = R.string.caffe_nero_how_rewards_works_instore_phone_scan;

	public static final int caffe_nero_how_rewards_works_instore_phone_scan_details = R.string.caffe_nero_how_rewards_works_instore_phone_scan_details;

	public static final int caffe_nero_instruction_card_title_apply_in_store = R.string.caffe_nero_instruction_card_title_apply_in_store;

	public static final int callLabel = R.string.callLabel;

	/**
	 * cardDetailsTabTitle, dineOutTabTitle, pizzaDeliveryTabTitle and qrCodeTabTitle are the four
	 * tab title strings.
	 */
	public static final int cardDetailsTabTitle = R.string.cardDetailsTabTitle;

	/**
	 * The three cfc ids are separate strings, and cfc_how_map_title and cfc_how_map_subtitle form
	 * a pair.
	 */
	public static final int cfc_find_locations_for_rewards = R.string.cfc_find_locations_for_rewards;

	public static final int cfc_how_map_subtitle = R.string.cfc_how_map_subtitle;

	public static final int cfc_how_map_title = R.string.cfc_how_map_title;

	public static final int close = R.string.close;

	/**
	 * The four coffeeOffer strings cover a title, drinks, pastries and restrictions.
	 */
	public static final int coffeeOfferDrinks = R.string.coffeeOfferDrinks;

	public static final int coffeeOfferPastries = R.string.coffeeOfferPastries;

	public static final int coffeeOfferRestrictions = R.string.coffeeOfferRestrictions;

	public static final int coffeeOfferTitle = R.string.coffeeOfferTitle;

	public static final int coffee_card_title = R.string.coffee_card_title;

	/**
	 * currentLocation and currentLocationLabel are two resources with near-identical names, so
	 * check which one a view binds before changing its wording.
	 */
	public static final int currentLocation = R.string.currentLocation;

	public static final int currentLocationLabel = R.string.currentLocationLabel;

	public static final int daily_exclusions = R.string.daily_exclusions;

	/**
	 * day_unavailable and day_unavailable_first are separate strings whose names differ only by
	 * the _first suffix.
	 */
	public static final int day_unavailable = R.string.day_unavailable;

	public static final int day_unavailable_first = R.string.day_unavailable_first;

	public static final int dineOutTabTitle = R.string.dineOutTabTitle;

	public static final int dismissButton = R.string.dismissButton;

	public static final int endActionDescription = R.string.endActionDescription;

	public static final int errorDialogMessage = R.string.errorDialogMessage;

	public static final int errorMessage = R.string.errorMessage;

	public static final int exclusionDate = R.string.exclusionDate;

	public static final int exclusionDayMessage = R.string.exclusionDayMessage;

	public static final int exclusionsHeader = R.string.exclusionsHeader;

	public static final int exclusionsTitle = R.string.exclusionsTitle;

	public static final int footerPrefix = R.string.footerPrefix;

	public static final int footerTerms = R.string.footerTerms;

	/**
	 * Here headerTitle is an R.string id, while MealsServiceIds.headerTitle is the R.id of a view.
	 * Both are ints, so one can be passed for the other without a compile error.
	 */
	public static final int headerTitle = R.string.headerTitle;

	public static final int how_to_details_meals = R.string.how_to_details_meals;

	public static final int how_to_title_meals = R.string.how_to_title_meals;

	/**
	 * hyperlink also names a colour in ColorResIds; this one is the string.
	 */
	public static final int hyperlink = R.string.hyperlink;

	public static final int join_last = R.string.join_last;

	public static final int join_next = R.string.join_next;

	public static final int launch_caffe_nero_website = R.string.launch_caffe_nero_website;

	/**
	 * The location strings from here to locationUnavailableHint come as message and button pairs
	 * for the disabled, not-found and permission cases, plus an error title and a permission
	 * title.
	 */
	public static final int locationDisabledButton = R.string.locationDisabledButton;

	public static final int locationDisabledMessage = R.string.locationDisabledMessage;

	public static final int locationErrorTitle = R.string.locationErrorTitle;

	public static final int locationNotFoundButton = R.string.locationNotFoundButton;

	public static final int locationNotFoundMessage = R.string.locationNotFoundMessage;

	public static final int locationPermissionButton = R.string.locationPermissionButton;

	public static final int locationPermissionMessage = R.string.locationPermissionMessage;

	public static final int locationPermissionTitle = R.string.locationPermissionTitle;

	public static final int locationUnavailableHint = R.string.locationUnavailableHint;

	public static final int mealsHomeAddLocation = R.string.mealsHomeAddLocation;

	public static final int meals_card_number = R.string.meals_card_number;

	/**
	 * Steps 1 to 3 each have a title id and a detail id, with a suffix that differs per step
	 * (phone_app, confirm_payment, choose), so the step number alone does not give the full name.
	 */
	public static final int meals_card_step_1_detail_phone_app = R.string.meals_card_step_1_detail_phone_app;

	public static final int meals_card_step_1_title_phone_app = R.string.meals_card_step_1_title_phone_app;

	public static final int meals_card_step_2_detail_confirm_payment = R.string.meals_card_step_2_detail_confirm_payment;

	public static final int meals_card_step_2_title_confirm_payment = R.string.meals_card_step_2_title_confirm_payment;

	public static final int meals_card_step_3_detail_choose = R.string.meals_card_step_3_detail_choose;

	public static final int meals_card_step_3_title_choose = R.string.meals_card_step_3_title_choose;

	/**
	 * One description is shared by the three partner titles below, which match by partner the
	 * three logos in DrawableResources.
	 */
	public static final int meals_hero_pizzadelivery_partner_description = R.string.meals_hero_pizzadelivery_partner_description;

	public static final int meals_hero_pizzadelivery_partner_dominos_title = R.string.meals_hero_pizzadelivery_partner_dominos_title;

	public static final int meals_hero_pizzadelivery_partner_papajohns_title = R.string.meals_hero_pizzadelivery_partner_papajohns_title;

	public static final int meals_hero_pizzadelivery_partner_pizzahut_title = R.string.meals_hero_pizzadelivery_partner_pizzahut_title;

	/**
	 * memberExpirationDateTitle, memberNameTitle and membershipNumberTitle label membership
	 * fields. membershipLinkMessage and noMembershipMessage are separate messages.
	 */
	public static final int memberExpirationDateTitle = R.string.memberExpirationDateTitle;

	public static final int memberNameTitle = R.string.memberNameTitle;

	public static final int membershipLinkMessage = R.string.membershipLinkMessage;

	public static final int membershipNumberTitle = R.string.membershipNumberTitle;

	public static final int navigate_back = R.string.navigate_back;

	public static final int navigationDescription = R.string.navigationDescription;

	public static final int nearbyRestaurantsHint = R.string.nearbyRestaurantsHint;

	public static final int noMembershipMessage = R.string.noMembershipMessage;

	/**
	 * noSearchResultsHint, searchEmpty and searchNoResults are three separate no-result strings.
	 */
	public static final int noSearchResultsHint = R.string.noSearchResultsHint;

	public static final int notSignedInMessage = R.string.notSignedInMessage;

	public static final int offerDetailsQualifyingProduct = R.string.offerDetailsQualifyingProduct;

	public static final int offer_brand_one_text = R.string.offer_brand_one_text;

	public static final int offer_brand_two_text = R.string.offer_brand_two_text;

	public static final int offer_default_title = R.string.offer_default_title;

	public static final int onboardingLetsGoButton = R.string.onboardingLetsGoButton;

	/**
	 * The onboardingPage title and body strings for pages 1 to 4 pair by page with
	 * DrawableResources.onboardingPage1Image to onboardingPage4Image, so a fifth page needs an
	 * image and two strings.
	 */
	public static final int onboardingPage1Body = R.string.onboardingPage1Body;

	public static final int onboardingPage1Title = R.string.onboardingPage1Title;

	public static final int onboardingPage2Body = R.string.onboardingPage2Body;

	public static final int onboardingPage2Title = R.string.onboardingPage2Title;

	public static final int onboardingPage3Body = R.string.onboardingPage3Body;

	public static final int onboardingPage3Title = R.string.onboardingPage3Title;

	public static final int onboardingPage4Body = R.string.onboardingPage4Body;

	public static final int onboardingPage4Title = R.string.onboardingPage4Title;

	/**
	 * The seven onboardingView strings are distinct from the per-page onboardingPage strings
	 * above.
	 */
	public static final int onboardingViewArchImage = R.string.onboardingViewArchImage;

	public static final int onboardingViewBody = R.string.onboardingViewBody;

	public static final int onboardingViewBrandView = R.string.onboardingViewBrandView;

	public static final int onboardingViewImage = R.string.onboardingViewImage;

	public static final int onboardingViewPrimaryButton = R.string.onboardingViewPrimaryButton;

	public static final int onboardingViewSecondaryButton = R.string.onboardingViewSecondaryButton;

	public static final int onboardingViewTitle = R.string.onboardingViewTitle;

	public static final int pizzaDeliveryTabTitle = R.string.pizzaDeliveryTabTitle;

	public static final int qrCodeTabTitle = R.string.qrCodeTabTitle;

	/**
	 * qr_code_hint, show_qr_code_title and show_qr_code_subtitle use underscores, while the qrCode
	 * strings at the end of the class use camel case. Both sets are R.string ids.
	 */
	public static final int qr_code_hint = R.string.qr_code_hint;

	/**
	 * rate_plan_title and rate_plan_text match DrawableResources.ic_rate_plan by name.
	 */
	public static final int rate_plan_text = R.string.rate_plan_text;

	public static final int rate_plan_title = R.string.rate_plan_title;

	public static final int restaurantDistance = R.string.restaurantDistance;

	public static final int restaurantOffer = R.string.restaurantOffer;

	public static final int restaurant_selector_title = R.string.restaurant_selector_title;

	/**
	 * restaurantsUpdatedMessage and restaurantsUpdatingMessage differ by a few letters. The
	 * updating one matches ColorResources.updatingBackground and DrawableResources.updatingIcon by
	 * name.
	 */
	public static final int restaurantsUpdatedMessage = R.string.restaurantsUpdatedMessage;

	public static final int restaurantsUpdatingMessage = R.string.restaurantsUpdatingMessage;

	public static final int retry = R.string.retry;

	public static final int searchEmpty = R.string.searchEmpty;

	public static final int searchHint = R.string.searchHint;

	public static final int searchNoResults = R.string.searchNoResults;

	public static final int show_qr_code_subtitle = R.string.show_qr_code_subtitle;

	public static final int show_qr_code_title = R.string.show_qr_code_title;

	public static final int title_card_list_caffe_nero_rewards = R.string.title_card_list_caffe_nero_rewards;

	public static final int toolbarTitle = R.string.toolbarTitle;

	public static final int top_bar_action_text = R.string.top_bar_action_text;

	public static final int tryAgain = R.string.tryAgain;

	public static final int voucherApplyMessage = R.string.voucherApplyMessage;

	public static final int voucher_error = R.string.voucher_error;

	public static final int websiteLabel = R.string.websiteLabel;

	public static final int what_the_initiative_does_for_you_meals = R.string.what_the_initiative_does_for_you_meals;

	/**
	 * From here to the end, the ids are out of name order. membershipCardHelp and qrCodeHelp each
	 * have a title and a body, and the last four are QR code error strings.
	 */
	public static final int membershipCardHelpBody = R.string.membershipCardHelpBody;

	public static final int membershipCardHelpTitle = R.string.membershipCardHelpTitle;

	public static final int membershipCardHowToUse = R.string.membershipCardHowToUse;

	public static final int qrCodeGenericError = R.string.qrCodeGenericError;

	public static final int qrCodeHelpBody = R.string.qrCodeHelpBody;

	public static final int qrCodeHelpTitle = R.string.qrCodeHelpTitle;

	public static final int qrCodeNoInternet = R.string.qrCodeNoInternet;

	public static final int qrCodeUnavailableToday = R.string.qrCodeUnavailableToday;

	public static final int qrCodeUsedTooManyTimes = R.string.qrCodeUsedTooManyTimes;
}
