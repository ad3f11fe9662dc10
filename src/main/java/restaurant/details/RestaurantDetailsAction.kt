/*
 * Closed set of stateless UI events for the restaurant details screen, each a singleton object, so
 * a `when` over them can be exhaustive. The sealed class implements UiEvent, which makes each one
 * the action type of BaseRestaurantDetailsViewModel.
 */
package restaurant.details

import app.core.mvp.UiEvent

sealed class RestaurantDetailsAction : UiEvent {

    object BackClicked : RestaurantDetailsAction()
    object RetryClicked : RestaurantDetailsAction()
    object ScreenViewed : RestaurantDetailsAction()
    object MapClicked : RestaurantDetailsAction()
    object WebsiteClicked : RestaurantDetailsAction()
    object CallToBookClicked : RestaurantDetailsAction()
    /**
     * Confirmed and Dismissed pair with CallToBookClicked, as the website dialog pair does with
     * WebsiteClicked. The UI state has a show flag for each dialog.
     */
    object CallToBookConfirmed : RestaurantDetailsAction()
    object CallToBookDismissed : RestaurantDetailsAction()
    object WebsiteDialogConfirmed : RestaurantDetailsAction()
    object WebsiteDialogDismissed : RestaurantDetailsAction()
    object AboutToggled : RestaurantDetailsAction()
    object ErrorDismissed : RestaurantDetailsAction()
    object BannerClicked : RestaurantDetailsAction()
    object BannerDismissed : RestaurantDetailsAction()
    object DirectionsClicked : RestaurantDetailsAction()
    object ShareClicked : RestaurantDetailsAction()
    object BannerShown : RestaurantDetailsAction()
    object LoadRestaurant : RestaurantDetailsAction()
    object TwoForOneClicked : RestaurantDetailsAction()
    object MemberCardClicked : RestaurantDetailsAction()
    object TermsClicked : RestaurantDetailsAction()
    object HelpCentreClicked : RestaurantDetailsAction()
    object OfferExclusionsClicked : RestaurantDetailsAction()
}
