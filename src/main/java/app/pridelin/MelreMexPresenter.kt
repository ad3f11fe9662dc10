package app.pridelin

import app.core.AppInfo as AppConfig
import app.core.mvp.SignOutInProgressChecker
import app.deprecation.DeprecationBannerActions
import app.navigation2.CoreNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class MelreMexPresenter @Inject constructor(
    private val navigator: CoreNavigator,
    private val upgradeAnalytics: DeprecationBannerActions,
    private val appConfig: AppConfig,
    melreMexCoroutineFactory: SignOutInProgressChecker,
) : MelreMexBasePresenter(melreMexCoroutineFactory) {

    private val uiStateFlow: MutableStateFlow<MelreMexUiState> = MutableStateFlow(createInitialState())

    /**
     * Runs after uiStateFlow is initialised, replacing the empty version name with the configured
     * one.
     */
    init {
        updateState { it.copy(appVersionName = appConfig.versionName) }
    }

    override fun createState(): MutableStateFlow<MelreMexUiState> = uiStateFlow

    override fun handleEvent(event: MelreMexEvent) {
        when (event) {
            MelreMexEvent.CloseClicked -> navigator.close()
            MelreMexEvent.UpgradeClicked -> upgradeAnalytics.trackScreenView()
            MelreMexEvent.NavigateToUpgrade -> {
                // Failures are logged and swallowed so handleEvent never throws. If tracking
                // throws, the navigation is skipped.
                try {
                    upgradeAnalytics.onUpdateClick()
                    navigator.openTermsAndConditions()
                } catch (e: Exception) {
                    Timber.e(e, "Error navigating to destination on upgrade")
                }
            }
            MelreMexEvent.HelpClicked -> {
                upgradeAnalytics.onHelpCentreClick()
                navigator.openWebLink(CoreNavigator.WebLinkType.HELP_CENTRE, "EZ85")
            }
        }
    }

    companion object {
        /**
         * The version name starts empty until init copies it from AppConfig.
         */
        fun createInitialState() =
            MelreMexUiState(appVersionName = "")
    }
}
