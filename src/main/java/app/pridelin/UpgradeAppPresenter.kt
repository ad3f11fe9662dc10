/*
 * Drives the app upgrade screen. It keeps a UiState flow that is seeded with the installed version
 * name. It maps each UpgradeAppEvent to navigation and analytics calls.
 */
package app.pridelin

import app.core.AppInfo as AppConfig
import app.core.mvp.SignOutInProgressChecker
import app.deprecation.DeprecationBannerActions
import app.navigation2.CoreNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class UpgradeAppPresenter @Inject constructor(
    private val navigator: CoreNavigator,
    private val upgradeAnalytics: DeprecationBannerActions,
    private val appConfig: AppConfig,
    signOutInProgressChecker: SignOutInProgressChecker,
) : UpgradeAppBasePresenter(signOutInProgressChecker) {

    /**
     * Declared before init because Kotlin runs initializers in declaration order, so the flow
     * already exists when init updates it.
     */
    private val uiStateFlow: MutableStateFlow<UpgradeAppUiState> = MutableStateFlow(createInitialState())

    init {
        // Replaces the empty version name from createInitialState with the configured one.
        updateState { it.copy(appVersionName = appConfig.versionName) }
    }

    override fun createState(): MutableStateFlow<UpgradeAppUiState> = uiStateFlow

    override fun handleEvent(event: UpgradeAppEvent) {
        when (event) {
            UpgradeAppEvent.CloseClicked -> navigator.close()
            UpgradeAppEvent.UpgradeClicked -> upgradeAnalytics.trackScreenView()
            UpgradeAppEvent.NavigateToUpgrade -> {
                // Any Exception from tracking or navigation is logged, not thrown. If
                // onUpdateClick throws, the navigation call is skipped.
                try {
                    upgradeAnalytics.onUpdateClick()
                    navigator.openTermsAndConditions()
                } catch (e: Exception) {
                    Timber.e(e, "Error navigating to destination on upgrade")
                }
            }
            UpgradeAppEvent.HelpClicked -> {
                upgradeAnalytics.onHelpCentreClick()
                // Passes the fixed code string as it stands, together with the help-centre link
                // type.
                navigator.openWebLink(CoreNavigator.WebLinkType.HELP_CENTRE, "EZ85")
            }
        }
    }

    companion object {
        fun createInitialState() =
            UpgradeAppUiState(appVersionName = "")
    }
}
