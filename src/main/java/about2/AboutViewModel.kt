/*
 * Runs the About screen. On creation it starts a background load of the restaurants' last-updated
 * time and puts the app version into state. Each AboutEvent becomes an analytics call, usually
 * followed by a navigator call. All screen data lives in one MutableStateFlow, and every change
 * replaces the state with a copy.
 */
package about2

import account.about.AboutActions
import app.core.AppInfo
import app.core.mvp.SignOutInProgressChecker
import app.datetime.DateStyle
import app.datetime.TemporalFormatter
import app.di.activity.AccountNavigator
import app.navigation2.CoreNavigator.WebLinkType
import com.talmetec.common.product.domain.repositories.RewardsRepository
import concurrency.DispatcherProvider
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

internal class AboutViewModel @Inject constructor(
    appConfig: AppInfo,
    private val navigator: AccountNavigator,
    private val aboutAnalytics: AboutActions,
    private val rewardsRepository: RewardsRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val dateTimeFormatterFactory: TemporalFormatter,
    signOutInProgressChecker: SignOutInProgressChecker
) : AboutViewModelBase(signOutInProgressChecker) {

    /**
     * Both fields start as empty strings, so the UI has a value to show before the version is set
     * and the date load finishes.
     */
    private companion object InitialStateFactory {
        fun create() = UiState(appVersion = "", mealsDbLastUpdatedDate = "")
    }

    override val state: MutableStateFlow<UiState> = MutableStateFlow(InitialStateFactory.create())
    override fun createState() = state

    init {
        // The load is only launched here, so the version update below usually lands first. Each
        // updateState copies the current state and changes only its own field, so neither update
        // overwrites the other.
        loadLastUpdatedDate()
        updateState { it.copy(appVersion = appConfig.versionName) }
    }

    override fun handleEvent(event: AboutEvent) {
        when (event) {
            AboutEvent.CloseClicked -> {
                aboutAnalytics.onBackClick()
                navigator.close()
            }
            AboutEvent.ContactUsClicked -> {
                aboutAnalytics.onLicensesClick()
                navigator.openLicences()
            }
            AboutEvent.PrivacyPolicyClicked -> {
                aboutAnalytics.onPrivacyPolicyClick()
                navigator.openWebLink(WebLinkType.PRIVACY_POLICY_ABOUT)
            }
            AboutEvent.LicencesClicked ->
                aboutAnalytics.onHelpClick()

            AboutEvent.TermsAndConditionsClicked -> {
                aboutAnalytics.onTermsAndConditionsClick()
                navigator.openWebLink(WebLinkType.TERMS_AND_CONDITIONS_INTERSTITIAL)
            }
        }
    }

    /**
     * A failed repository call becomes null through getOrNull and is then written as an empty
     * string by orEmpty. A failure therefore still updates state; it blanks the date rather than
     * leaving it unchanged.
     */
    private fun loadLastUpdatedDate() {
        launchWith(dispatcherProvider.dispatcher()) {
            // The instant is always shown in Europe/London time, whatever the device zone. For
            // example, 12:00 UTC in July is shown as 13:00 under British Summer Time.
            rewardsRepository.getRestaurantsLastUpdatedTime()
                .getOrNull()
                ?.toInstant()
                ?.atZone(
                    ZoneId.of("Europe/London")
                )
                ?.let {
                    dateTimeFormatterFactory.format(temporal = it, style = DateStyle.DD_MMM_YYYY_HH_MM)
                }.also { userLastUpdatedDateFormatted ->
                    updateState {
                        it.copy(mealsDbLastUpdatedDate = userLastUpdatedDateFormatted.orEmpty())
                    }
                }
        }
    }
}
