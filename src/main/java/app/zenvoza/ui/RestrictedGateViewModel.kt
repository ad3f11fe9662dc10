/*
 * Drives a restricted-area gate screen for one partner category read from saved state. On creation
 * it refreshes the user identity on the IO dispatcher, stores whether a user came back, and
 * replaces the empty initial state with a title chosen by category, a header chosen by sign-in
 * status and a body chosen by both. Each GateEvent is logged through the tracker, with the stored
 * category and sign-in flag where the call takes them. Every event but Impression then calls the
 * navigator.
 */
package app.zenvoza.ui

import account.AuthRepository
import analytics5.StringResolver
import androidx.lifecycle.SavedStateHandle
import app.config.ResourceIdsPrimary
import app.core.mvp.SignOutInProgressChecker
import app.model.category.PartnerCategory
import app.navigation2.CoreNavigator
import concurrency.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import restrictedarea.RestrictedAreaTracker

class RestrictedGateViewModel(
  dispatcherProvider: DispatcherProvider,
  signOutInProgressChecker: SignOutInProgressChecker,
  savedStateHandle: SavedStateHandle,
  private val navigator: CoreNavigator,
  private val userSessionRepository: AuthRepository,
  private val analytics: RestrictedAreaTracker,
  private val resourceProvider: StringResolver,
) : BaseGateViewModel(signOutInProgressChecker) {

  /**
   * The category must be in saved state under this key; if it is missing, construction throws
   * IllegalArgumentException.
   */
  private val restrictedGateType =
    requireNotNull(savedStateHandle.get<PartnerCategory>("restricted_gate_type"))

  /**
   * Stays false until the refresh in init completes, so any analytics sent before then report a
   * signed-out user.
   */
  private var isAuthenticated = false
  private val uiState = MutableStateFlow(initialState())

  init {
    launchWith(dispatcherProvider.io()) {
      // A failed refresh and a null identity both count as signed out.
      isAuthenticated = userSessionRepository.refreshIdentity().getOrNull() != null
      // Sets all four fields in one copy, so the screen never shows a title from the new state
      // alongside a body from the initial one.
      updateState {
        it.copy(
          appBarTitle = gateTitle(restrictedGateType),
          header = buildActionLabel(isAuthenticated),
          body = buildMessage(restrictedGateType, isAuthenticated),
          isUserAuthenticated = isAuthenticated,
        )
      }
    }
  }

  /**
   * Puts a blank line between parts; for example, "A" and "B" become "A\n\nB".
   */
  private fun joinMessages(vararg messages: String) = messages.joinToString(separator = "\n\n")

  /**
   * This when is an expression with no else branch, so adding a PartnerCategory will not compile
   * until it gets a message here and a title in gateTitle.
   */
  private fun buildMessage(
    restrictedAreaGateType: PartnerCategory,
    isUserAuthenticated: Boolean,
  ) =
    when (restrictedAreaGateType) {
      PartnerCategory.Movies -> moviesMessage(isUserAuthenticated)
      PartnerCategory.Meals -> mealsMessage(isUserAuthenticated)
      PartnerCategory.ElsaRen -> elsaRenMessage(isUserAuthenticated)
    }

  /**
   * Signed-in users get the category body followed by the footer that all three categories share;
   * guests get only the guest body. The meals and movies builders follow the same pattern.
   */
  private fun elsaRenMessage(isUserAuthenticated: Boolean): String {
    return if (isUserAuthenticated) {
      val body0 = resourceProvider.getString(ResourceIdsPrimary.elsaRenAuthenticatedBody)
      val body1 = resourceProvider.getString(ResourceIdsPrimary.authenticatedBodyFooter)
      joinMessages(body0, body1)
    } else {
      resourceProvider.getString(ResourceIdsPrimary.elsaRenGuestBody)
    }
  }

  private fun mealsMessage(isUserAuthenticated: Boolean): String {
    return if (isUserAuthenticated) {
      val body0 = resourceProvider.getString(ResourceIdsPrimary.mealsAuthenticatedBody)
      val body1 = resourceProvider.getString(ResourceIdsPrimary.authenticatedBodyFooter)
      joinMessages(body0, body1)
    } else {
      resourceProvider.getString(ResourceIdsPrimary.mealsGuestBody)
    }
  }

  private fun moviesMessage(isUserAuthenticated: Boolean): String {
    return if (isUserAuthenticated) {
      val body0 = resourceProvider.getString(ResourceIdsPrimary.moviesAuthenticatedBody)
      val body1 = resourceProvider.getString(ResourceIdsPrimary.authenticatedBodyFooter)
      joinMessages(body0, body1)
    } else {
      resourceProvider.getString(ResourceIdsPrimary.moviesGuestBody)
    }
  }

  /**
   * The header depends only on sign-in status, not on the category.
   */
  private fun buildActionLabel(userAuthenticated: Boolean): String {
    return if (userAuthenticated) {
      resourceProvider.getString(ResourceIdsPrimary.authenticatedHeader)
    } else {
      resourceProvider.getString(ResourceIdsPrimary.guestHeader)
    }
  }

  private fun gateTitle(restrictedAreaGateType: PartnerCategory): String {
    val titleId =
      when (restrictedAreaGateType) {
        PartnerCategory.Movies -> ResourceIdsPrimary.moviesTitle
        PartnerCategory.Meals -> ResourceIdsPrimary.mealsTitle
        PartnerCategory.ElsaRen -> ResourceIdsPrimary.elsaRenTitle
      }
    return resourceProvider.getString(titleId)
  }

  /**
   * Returns the one flow that init updates, rather than building a new one on each call.
   */
  override fun createState(): MutableStateFlow<UiState> = uiState

  override fun handleEvent(event: GateEvent) {
    when (event) {
      // Impression is tracked only; it is the one event that leads to no navigation.
      GateEvent.Impression -> analytics.trackScreenView(restrictedGateType)
      GateEvent.Close -> {
        analytics.trackClose(isUserAuthenticated = isAuthenticated, restrictedGateType)
        navigator.close()
      }
      // Contact us is logged as a create-account action and opens the app store.
      GateEvent.ContactUs -> {
        analytics.trackCreateAccount(restrictedGateType)
        navigator.openAppStore()
      }
      GateEvent.HelpCentre -> {
        analytics.trackHelpAndSupport(
          isUserAuthenticated = isAuthenticated,
          restrictedAreaGateType = restrictedGateType,
        )
        navigator.openWebLink(
          webLinkType = CoreNavigator.WebLinkType.HELP_CENTRE,
          maskCode = "DX48",
        )
      }
      // Sign-in, contact us and claim reward are tracked without the sign-in flag.
      GateEvent.SignIn -> {
        analytics.trackSignIn(restrictedAreaGateType = restrictedGateType)
        navigator.openEditPersonalDetails()
      }
      GateEvent.TermsAndConditions -> {
        analytics.trackTermsAndConditions(
          isUserAuthenticated = isAuthenticated,
          restrictedAreaGateType = restrictedGateType,
        )
        navigator.openWebLink(webLinkType = CoreNavigator.WebLinkType.REWARDS_TERMS_AND_CONDITIONS)
      }
      GateEvent.QualifyingProduct -> {
        analytics.trackViewQualifyingProducts(
          isUserAuthenticated = isAuthenticated,
          restrictedAreaGateType = restrictedGateType,
        )
        navigator.openWebLink(webLinkType = CoreNavigator.WebLinkType.QUALIFYING_PRODUCT)
      }
      // Continue is logged as viewing full details and opens the home page.
      GateEvent.Continue -> {
        analytics.trackViewFullDetails(
          isUserAuthenticated = isAuthenticated,
          restrictedAreaGateType = restrictedGateType,
        )
        navigator.openHomepage()
      }
      GateEvent.ClaimReward -> {
        analytics.trackClaimRewards(restrictedAreaGateType = restrictedGateType)
        navigator.openWebLink(CoreNavigator.WebLinkType.CLAIM_A_NEW_REWARD_CUSTOMER)
      }
    }
  }

  companion object {

    /**
     * Shows empty text and a signed-out flag until the refresh in init fills in the real values.
     */
    fun initialState() = UiState(appBarTitle = "", header = "", body = "", isUserAuthenticated = false)
  }
}
