/*
 * Drives the pizza partner screen. Events arrive in handleEvent, which either opens the terms
 * link, clears the error, or starts a partner redemption after tracking the click. A partner click
 * passes the restricted-area guard on the main dispatcher, then looks up the stored meals
 * membership. For Domino's it fetches a single-use voucher code and applies it; other partners
 * link the membership by partner id. Every state change goes through updateState on one
 * MutableStateFlow.
 */
package pizza.partner

import app.config4.TextResIds
import app.core.mvp.SignOutInProgressChecker
import app.data.injection.DominosRatePlanProvider
import app.events.ProductPurchaseNavigator
import app.meals.analytics.PizzaDeliveryTracker
import app.meals2.MealsTrackingKey
import app.model.category.PartnerCategory
import app.navigation2.CoreNavigator.WebLinkType
import app.restaurant2.RewardsQrCodeUseCase
import app.rewards4.ProductMembershipFinder
import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import meals.navigation.MealsNavigator
import meals.pizzadelivery.PizzaDeliveryPartner
import meals.pizzadelivery.ui.PizzaDeliveryPartnerItem
import kotlinx.coroutines.rx2.await
import timber.log.Timber

internal class PizzaPartnerViewModel @Inject constructor(
  private val dispatcherProvider: DispatcherProvider,
  private val getStoredMembershipUseCase: ProductMembershipFinder,
  private val getSingleUseQrCodeUseCase: RewardsQrCodeUseCase,
  private val restrictedAreaNavigationGuard: ProductPurchaseNavigator,
  private val getDominosRatePlanIdUseCase: DominosRatePlanProvider,
  private val analytics: PizzaDeliveryTracker,
  private val mealsNavigator: MealsNavigator,
  signOutInProgressChecker: SignOutInProgressChecker
) : PartnerBaseViewModel(signOutInProgressChecker) {

  /**
   * Starts with the partner items built once and with no loading or error; createState hands this
   * same flow to the base class.
   */
  private val uiState: MutableStateFlow<PizzaPartnerUiState> = MutableStateFlow(createInitialState())

  override fun createState(): MutableStateFlow<PizzaPartnerUiState> = uiState

  override fun handleEvent(event: PartnerEvent) {
    when (event) {
      is PartnerEvent.RestaurantPartnerClicked -> onPartnerClicked(partner = event.partner)
      PartnerEvent.TermsAndConditionsClicked -> {
        analytics.trackTsAndCsClick()
        mealsNavigator.openWebLink(WebLinkType.TERMS_AND_CONDITIONS)
      }

      // Setting errorMessage to null hides the error, while the other fields keep their values.
      PartnerEvent.ErrorDismissed -> updateState {
        it.copy(errorMessage = null)
      }
    }
  }

  private fun onPartnerClicked(partner: PizzaDeliveryPartner) {
    when (partner) {
      PizzaDeliveryPartner.DOMINOS -> analytics.trackDominosClick()
      PizzaDeliveryPartner.PAPA_JOHNS -> analytics.trackPapaJohnsClick()
      PizzaDeliveryPartner.PIZZA_HUT -> analytics.trackPizzaHutClick()
    }
    launchWith(context = dispatcherProvider.main()) {
      // redeemPartner is only called from inside this callback, so nothing is redeemed unless the
      // guard invokes it.
      restrictedAreaNavigationGuard.navigateIfAllowed(PartnerCategory.Meals, {
        launchWith {
          redeemPartner(partner = partner)
        }
      })
    }
  }

  private suspend fun redeemPartner(partner: PizzaDeliveryPartner) {
    // A missing membership or membership id ends the click silently, with no state change and no
    // error shown.
    val membership = getStoredMembershipUseCase.findMembershipBlocking(MealsTrackingKey) ?: return
    val membershipId = membership.membershipId ?: return
    when (partner) {
      PizzaDeliveryPartner.DOMINOS -> fetchDominosVoucher(membershipId = membershipId)
      else -> mealsNavigator.linkMembership(partnerId = partner.partnerId, membershipId = membershipId)
    }
  }

  private suspend fun fetchDominosVoucher(membershipId: String) {
    try {
      // loading is set before the fetch and cleared in finally, so it resets on both success and
      // failure. On failure the error id is set first.
      updateState { it.copy(loading = true) }
      val ratePlanId = getDominosRatePlanIdUseCase.ratePlanId
      val voucherCode = getSingleUseQrCodeUseCase
        .fetchQrCode(membershipId = membershipId, ratePlanId = ratePlanId)
        .await()
      mealsNavigator.applyVoucher(voucherCode = voucherCode)
    } catch (error: Throwable) {
      Timber.d(error)
      updateState { it.copy(errorMessage = TextResIds.voucher_error) }
    } finally {
      updateState { it.copy(loading = false) }
    }
  }

  private companion object {
    private fun createInitialState() = PizzaPartnerUiState(
      pizzaDeliveryPartnerItems = PizzaDeliveryPartnerItem.createItems()
    )
  }
}
