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
import app.rewards.howto.RewardHowToDefinition
import javax.inject.Inject
import meals.navigation.MealsNavigatorFactory
import rewards.details.RewardDetailsDefinition

class MealsRewardsUiProvider @Inject constructor(
    private val navigatorFactory: MealsNavigatorFactory
) : RouteGroups {
    /**
     * Two reward cards. partnerId ties each card to the entry with the same rewardId in
     * getSecondRoutes and getThirdRoutes. Positions are 1 here and 3 for the second card.
     */
    override fun getFirstRoutes(): Array<RewardDefinition> {
        return arrayOf(
            RewardDefinition(
                partnerId = MealsServiceIds.DELIVERY,
                partnerTitle = TextResIds.title_card_list_caffe_nero_rewards,
                rewardType =  "MEALS",
                rewardTrackingKey = "Meals",
                partnerEnabledListItemImageResId = DrawableResources.list_meals_header_background_image_svg,
                partnerImageResId = DrawableResources.ic_restaurant,
                cardAndMenuIcon = DrawableResources.caffe_nero_card_svg,
                partnerTextResId =  TextResIds.meals_card_number,
                cardAndMenuImageResId = DrawableResources.meals_rewards,
                partnerDisabledListItemImageResId  = DrawableResources.list_meals_header_background_image_svg,
                partnerIconResId = DrawableResources.meals_logo_svg,
                trackingPartnerGroup = MealsTrackingKey,
                rewardPosition = 1,
                jumpToTitleResId = TextResIds.launch_caffe_nero_website,
                jumpToTrackingKey = "ViewMembership",
                navigation = object : RewardNavigator {
                    // Each call builds a new navigator from the given activity, so no navigator
                    // outlives the screen that asked for it.
                    override fun navigateToRewards(activity: Activity, navigator: CoreNavigator) {
                        navigatorFactory.create(activity, navigator).openRestaurantList()
                    }

                    // Members and non-members of the delivery reward land on the same restaurant
                    // list.
                    override fun navigateToRewardsMember(activity: Activity, navigator: CoreNavigator) {
                        navigateToRewards(activity, navigator)
                    }
                }
            ),
            RewardDefinition(
                partnerId = MealsServiceIds.CAFE_NERO,
                partnerTitle = TextResIds.coffee_card_title,
                rewardType  = "COFFEE",
                rewardTrackingKey = "Coffee",
                partnerEnabledListItemImageResId = DrawableResources.coffee_bg_svg,
                partnerTextResId = TextResIds.caffe_nero_card_number,
                partnerImageResId = DrawableResources.ic_restaurant,
                cardAndMenuImageResId = DrawableResources.caffe_nero_rewards,
                cardAndMenuIcon = DrawableResources.caffe_nero_card_svg,
                partnerDisabledListItemImageResId = DrawableResources.coffee_bg_svg,
                partnerIconResId = DrawableResources.coffee_logo_svg,
                trackingPartnerGroup = ElsaRenBrand,
                rewardPosition = 3,
                jumpToTitleResId = TextResIds.launch_caffe_nero_website,
                jumpToTrackingKey = "ViewMembership",
                navigation = object : RewardNavigator {
                    // Non-members of this reward get the find-out-more screen;
                    // navigateToRewardsMember sends members to the coffee home instead.
                    override fun navigateToRewards(activity: Activity, navigator: CoreNavigator) {
                        navigatorFactory.create(activity, navigator).openCoffeeFindOutMore()
                    }

                    override fun navigateToRewardsMember(activity: Activity, navigator: CoreNavigator) {
                        navigatorFactory.create(activity, navigator).openCoffeeHome()
                    }
                }
            )
        )
    }

    /**
     * One how-to entry per card above. rewardId must equal that card's partnerId, and trackingName
     * repeats its rewardType.
     */
    override fun getSecondRoutes(): Array<RewardHowToDefinition> {
        return arrayOf(
            RewardHowToDefinition(
                rewardId = MealsServiceIds.DELIVERY,
                rewardUniqueId = "Meals",
                titleResId = TextResIds.cfc_how_map_title,
                subtitleResId =  TextResIds.cfc_how_map_subtitle,
                imageResId = DrawableResources.map,
                detailResId = TextResIds.cfc_find_locations_for_rewards,
                trackingName = "MEALS"
            ),

            RewardHowToDefinition(
                rewardId = MealsServiceIds.CAFE_NERO,
                rewardUniqueId = "Coffee",
                titleResId = TextResIds.caffe_nero_instruction_card_title_apply_in_store,
                subtitleResId = TextResIds.caffe_nero_how_rewards_works_details_subtitle,
                imageResId = DrawableResources.how_rewards_work_apply_in_store,
                detailResId = TextResIds.caffe_nero_how_rewards_works_details_apply_in_store,
                trackingName = "COFFEE"
            ),
        )
    }

    /**
     * Only DELIVERY has a details entry; rewardType and rewardTrackingKey repeat the first card's
     * values. Initiatives appear in the order they are added.
     */
    override fun getThirdRoutes(): Array<RewardDetailsDefinition> {
        return arrayOf(
            RewardDetailsDefinition(
                rewardId  = MealsServiceIds.DELIVERY,
                partnerTitle = TextResIds.title_card_list_caffe_nero_rewards,
                rewardType = "MEALS",
                rewardTrackingKey =  "Meals",
                cardAndMenuImageResId = DrawableResources.list_meals_header_background_image_svg,
                introResId = TextResIds.what_the_initiative_does_for_you_meals,
                initiative = ArrayList<RewardDetailsDefinition.Initiative>().apply {
                    // First initiative: the three numbered meals steps, kept in step order 1 to 3.
                    add(
                        RewardDetailsDefinition.Initiative(
                            iconResId = DrawableResources.ic_gift_name_comma_offer,
                            introResId = TextResIds.how_to_title_meals,
                            textResId = TextResIds.how_to_details_meals,
                            items = listOf(
                                RewardDetailsDefinition.InitiativeEntry(
                                    titleResId = TextResIds.meals_card_step_1_title_phone_app,
                                    textResId = TextResIds.meals_card_step_1_detail_phone_app
                                ),
                                RewardDetailsDefinition.InitiativeEntry(
                                    titleResId = TextResIds.meals_card_step_2_title_confirm_payment,
                                    textResId = TextResIds.meals_card_step_2_detail_confirm_payment
                                ),
                                RewardDetailsDefinition.InitiativeEntry(
                                    titleResId = TextResIds.meals_card_step_3_title_choose,
                                    textResId = TextResIds.meals_card_step_3_detail_choose
                                )
                            )
                        )
                    )
                    // Second initiative: three in-app steps, sign-in, then menu, then basket.
                    add(
                        RewardDetailsDefinition.Initiative(
                            iconResId = DrawableResources.ic_smartphone,
                            introResId = TextResIds.caffe_nero_how_rewards_works_details,
                            textResId = TextResIds.caffe_nero_how_rewards_works_app,
                            items = listOf(
                                RewardDetailsDefinition.InitiativeEntry(
                                    titleResId = TextResIds.caffe_nero_how_rewards_works_details_sign_in_card_title,
                                    textResId = TextResIds.caffe_nero_how_rewards_works_details_sign_in_card
                                ),
                                RewardDetailsDefinition.InitiativeEntry(
                                    titleResId = TextResIds.caffe_nero_how_rewards_works_details_menu_title,
                                    textResId = TextResIds.caffe_nero_how_rewards_works_details_menu
                                ),
                                RewardDetailsDefinition.InitiativeEntry(
                                    titleResId = TextResIds.caffe_nero_how_rewards_works_details_items_basket_title,
                                    textResId = TextResIds.caffe_nero_how_rewards_works_details_items_basket
                                )
                            )
                        )
                    )
                    // Third initiative has only two entries: scan in store, then sign in.
                    add(
                        RewardDetailsDefinition.Initiative(
                            iconResId = DrawableResources.ic_restaurant,
                            introResId = TextResIds.caffe_nero_how_rewards_works_in_store,
                            textResId = TextResIds.caffe_nero_how_rewards_works_in_store_subtitle,
                            items = listOf(
                                RewardDetailsDefinition.InitiativeEntry(
                                    titleResId = TextResIds.caffe_nero_how_rewards_works_instore_phone_scan,
                                    textResId = TextResIds.caffe_nero_how_rewards_works_instore_phone_scan_details
                                ),
                                RewardDetailsDefinition.InitiativeEntry(
                                    titleResId = TextResIds.caffe_nero_how_rewards_works_details_sign_in_title,
                                    textResId = TextResIds.caffe_nero_how_rewards_works_details_sign_in
                                )
                            )
                        )
                    )
                }
            )
        )
    }

    companion object
}
