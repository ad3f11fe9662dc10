/*
 * Supplies the meals and coffee reward screens as three route groups, and each group builds a
 * fresh array of definitions on every read. firstRoutes pairs each product id with its card
 * images, texts and an inline RewardNavigator that opens screens through a navigator created per
 * call from the injected factory. secondRoutes gives the how-it-works card for the same two ids
 * and screen ids. thirdRoutes gives a details page only for the delivery product, made of
 * initiatives that each hold header and body steps. Product ids and the MEALS and COFFEE screen
 * ids repeat across the groups, so a change to one product must be made in each group.
 */
package app.meals.deeplink

import android.app.Activity
import app.brand.ElsaRenBrand
import app.config4.DrawableResources
import app.config4.MealsServiceIds
import app.config4.TextResIds
import app.core.wiring.RouteGroups
import app.meals2.MealsTrackingKey
import app.navigation2.CoreNavigator
import app.navigation2.RewardNavigator
import app.reward2.RewardDefinition
import app.rewards.howto.RewardDetailsHowToDefinition as RewardHowToDefinition
import javax.inject.Inject
import meals.navigation.MealsNavigatorFactory
import rewards.details.RewardDetailsDefinition

/**
 * Holds no state besides the navigator factory. Every route it returns is rebuilt from constants
 * and resource ids.
 */
class MealsRewardsUiProvider @Inject constructor(
    private val navigatorFactory: MealsNavigatorFactory
) : RouteGroups {
    /**
     * Because this is a getter, each access builds new RewardDefinition objects and new navigator
     * objects. Two reads therefore never return the same array instance.
     */
    override val firstRoutes: Array<RewardDefinition>
        get() = arrayOf(
            RewardDefinition(
                productId = MealsServiceIds.DELIVERY,
                productName = TextResIds.title_card_list_caffe_nero_rewards,
                productScreenId =  "MEALS",
                analyticsName = "Meals",
                toolbarImage = DrawableResources.list_meals_header_background_image_svg,
                headingImage = DrawableResources.ic_restaurant,
                two4oneImage = DrawableResources.caffe_nero_card_svg,
                rewardTextId =  TextResIds.meals_card_number,
                leftImage = DrawableResources.meals_rewards,
                centerImage  = DrawableResources.list_meals_header_background_image_svg,
                rightImage = DrawableResources.meals_logo_svg,
                product = MealsTrackingKey,
                order = 1,
                revealMessage = TextResIds.launch_caffe_nero_website,
                revealOrViewAnalytic = "ViewMembership",
                rewardNavigator = object : RewardNavigator {
                    // Creates a new meals navigator for the given activity on each call, then
                    // opens the restaurant list.
                    override fun navigateToRewards(activity: Activity, navigator: CoreNavigator) {
                        navigatorFactory.create(activity, navigator).openRestaurantList()
                    }

                    // For the delivery product, members and non-members reach the same restaurant
                    // list.
                    override fun navigateToRewardsMember(activity: Activity, navigator: CoreNavigator) {
                        navigateToRewards(activity, navigator)
                    }
                }
            ),
            RewardDefinition(
                productId = MealsServiceIds.CAFE_NERO,
                productName = TextResIds.coffee_card_title,
                productScreenId  = "COFFEE",
                analyticsName = "Coffee",
                toolbarImage = DrawableResources.coffee_bg_svg,
                rewardTextId = TextResIds.caffe_nero_card_number,
                headingImage = DrawableResources.ic_restaurant,
                leftImage = DrawableResources.caffe_nero_rewards,
                two4oneImage = DrawableResources.caffe_nero_card_svg,
                centerImage = DrawableResources.coffee_bg_svg,
                rightImage = DrawableResources.coffee_logo_svg,
                product = ElsaRenBrand,
                order = 3,
                revealMessage = TextResIds.launch_caffe_nero_website,
                revealOrViewAnalytic = "ViewMembership",
                rewardNavigator = object : RewardNavigator {
                    // For the coffee product, the non-member path opens the find-out-more screen,
                    // while the member path below opens the coffee home.
                    override fun navigateToRewards(activity: Activity, navigator: CoreNavigator) {
                        navigatorFactory.create(activity, navigator).openCoffeeFindOutMore()
                    }

                    // Members reach the coffee home screen, the same destination that the
                    // CAFFE_NERO_CODE deep link opens.
                    override fun navigateToRewardsMember(activity: Activity, navigator: CoreNavigator) {
                        navigatorFactory.create(activity, navigator).openCoffeeHome()
                    }
                }
            )
        )

    /**
     * One how-it-works card per product. Each card's productId and screenId match an entry in
     * firstRoutes, and its analyticsId matches that entry's analyticsName.
     */
    override val secondRoutes: Array<RewardHowToDefinition>
        get() = arrayOf(
            RewardHowToDefinition(
                productId = MealsServiceIds.DELIVERY,
                analyticsId = "Meals",
                firstMessage = TextResIds.cfc_how_map_title,
                secondMessage =  TextResIds.cfc_how_map_subtitle,
                image = DrawableResources.map,
                buttonText = TextResIds.cfc_find_locations_for_rewards,
                screenId = "MEALS"
            ),

            RewardHowToDefinition(
                productId = MealsServiceIds.CAFE_NERO,
                analyticsId = "Coffee",
                firstMessage = TextResIds.caffe_nero_instruction_card_title_apply_in_store,
                secondMessage = TextResIds.caffe_nero_how_rewards_works_details_subtitle,
                image = DrawableResources.how_rewards_work_apply_in_store,
                buttonText = TextResIds.caffe_nero_how_rewards_works_details_apply_in_store,
                screenId = "COFFEE"
            ),
        )

    /**
     * Only the delivery product has an entry in this group, so a lookup by the coffee product id
     * finds nothing here.
     */
    override val thirdRoutes: Array<RewardDetailsDefinition>
        get() = arrayOf(
            RewardDetailsDefinition(
                productId  = MealsServiceIds.DELIVERY,
                productName = TextResIds.title_card_list_caffe_nero_rewards,
                productScreenId = "MEALS",
                analyticsName =  "Meals",
                toolbarImage = DrawableResources.list_meals_header_background_image_svg,
                headerText = TextResIds.what_the_initiative_does_for_you_meals,
                initiatives = ArrayList<RewardDetailsDefinition.Initiative>().apply {
                    // Initiatives are added in list order. This first one uses the gift heading
                    // image and three steps, each a header and body resource pair.
                    add(
                        RewardDetailsDefinition.Initiative(
                            headingImage = DrawableResources.ic_gift_name_comma_offer,
                            initiativeTitle = TextResIds.how_to_title_meals,
                            disclaimer = TextResIds.how_to_details_meals,
                            entries = listOf(
                                RewardDetailsDefinition.Entry(
                                    header = TextResIds.meals_card_step_1_title_phone_app,
                                    body = TextResIds.meals_card_step_1_detail_phone_app
                                ),
                                RewardDetailsDefinition.Entry(
                                    header = TextResIds.meals_card_step_2_title_confirm_payment,
                                    body = TextResIds.meals_card_step_2_detail_confirm_payment
                                ),
                                RewardDetailsDefinition.Entry(
                                    header = TextResIds.meals_card_step_3_title_choose,
                                    body = TextResIds.meals_card_step_3_detail_choose
                                )
                            )
                        )
                    )
                    // The second initiative, under the smartphone image, also has three steps, and
                    // they use the caffe_nero resource ids.
                    add(
                        RewardDetailsDefinition.Initiative(
                            headingImage = DrawableResources.ic_smartphone,
                            initiativeTitle = TextResIds.caffe_nero_how_rewards_works_details,
                            disclaimer = TextResIds.caffe_nero_how_rewards_works_app,
                            entries = listOf(
                                RewardDetailsDefinition.Entry(
                                    header = TextResIds.caffe_nero_how_rewards_works_details_sign_in_card_title,
                                    body = TextResIds.caffe_nero_how_rewards_works_details_sign_in_card
                                ),
                                RewardDetailsDefinition.Entry(
                                    header = TextResIds.caffe_nero_how_rewards_works_details_menu_title,
                                    body = TextResIds.caffe_nero_how_rewards_works_details_menu
                                ),
                                RewardDetailsDefinition.Entry(
                                    header = TextResIds.caffe_nero_how_rewards_works_details_items_basket_title,
                                    body = TextResIds.caffe_nero_how_rewards_works_details_items_basket
                                )
                            )
                        )
                    )
                    // The third and last initiative has two steps, so the page's three initiatives
                    // hold 3, 3 and 2 entries.
                    add(
                        RewardDetailsDefinition.Initiative(
                            headingImage = DrawableResources.ic_restaurant,
                            initiativeTitle = TextResIds.caffe_nero_how_rewards_works_in_store,
                            disclaimer = TextResIds.caffe_nero_how_rewards_works_in_store_subtitle,
                            entries = listOf(
                                RewardDetailsDefinition.Entry(
                                    header = TextResIds.caffe_nero_how_rewards_works_instore_phone_scan,
                                    body = TextResIds.caffe_nero_how_rewards_works_instore_phone_scan_details
                                ),
                                RewardDetailsDefinition.Entry(
                                    header = TextResIds.caffe_nero_how_rewards_works_details_sign_in_title,
                                    body = TextResIds.caffe_nero_how_rewards_works_details_sign_in
                                )
                            )
                        )
                    )
                }
            )
        )

    /**
     * The empty companion object gives the class a Companion that extensions can be declared on.
     */
    companion object
}
