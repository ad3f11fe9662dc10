/*
 * Runs the splash screen's startup flow. At construction it plays an intro animation and syncs the
 * visit count. A startup job then resolves a navigation target, and a terms dialog or a
 * soft-upgrade dialog may hold the flow before it navigates. All UI state lives in one
 * MutableStateFlow of SplashUiState: suspendedBy names the dialog or error that blocks progress,
 * and animationState must reach AllAnimated before navigation. UI events routed through
 * handleEvent resume, stop, retry or advance the flow. The started and navigated flags let
 * navigateToTarget act only while resumed and at most once, and failures in launched coroutines
 * become an Error suspension that is logged and reported as a step error.
 */
package startup

import app.account4.PoliciesRefresher
import app.account4.PolicyEligibilityChecker
import app.account4.UpdateNotificationPermissionUseCase
import app.config.ResourceIdsPrimary
import app.consent4.TrackingStarter
import app.core.StartupState
import app.core.mvp.SignOutInProgressChecker
import app.di.singletons2.ToggleState
import app.domain.factories.LaunchTracker
import app.domain.factories.StartupStepLogger
import app.domain.factories.StartupStepLogger.StartupStep
import app.domain.sync.ApplicationClearUseCase
import app.domain.sync.ApplicationSyncUseCase
import app.firebase.tracking.StepEventSender.StepEvent
import app.flags.BrowserChecker
import app.logging.AppLogger
import app.navigation2.CoreNavigator
import app.repository.factories.StartupCoordinator
import app.startup3.NavigationOutcome
import app.startup3.StartupNavigationTarget
import app.startup3.StartupNavigator
import app.terms.TermsDialogActions
import concurrency.DispatcherProvider
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await
import analytics5.StringResolver

class StartupViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val startupUseCase: StartupCoordinator,
    private val incrementStartupVisitCountUseCase: ApplicationSyncUseCase,
    private val resetStartupVisitCountUseCase: ApplicationClearUseCase,
    private val acceptTermsAndConditionsUseCase: PoliciesRefresher,
    private val shouldShowTermsAndConditionsUseCase: PolicyEligibilityChecker,
    private val shouldShowSoftUpgradeUseCase: UpdateNotificationPermissionUseCase,
    private val startupState: StartupState,
    private val pendingSignOutDataSource: ToggleState,
    private val navigator: CoreNavigator,
    private val startupNavigator: StartupNavigator,
    private val trackersInitialiser: TrackingStarter,
    private val termsAnalytics: TermsDialogActions,
    private val startUpAnalytics: LaunchTracker,
    private val errorLogger: AppLogger,
    private val startUpStepEventLogger: StartupStepLogger,
    private val resourceProvider: StringResolver,
    private val browserSupportDataSource: BrowserChecker,
    signOutInProgressChecker: SignOutInProgressChecker,
) : BaseStartupViewModel(signOutInProgressChecker) {
    /**
     * Holds the latest startup run; launchStartup cancels it before starting another, so a retry
     * or repeated resume never leaves two runs racing to set the target.
     */
    private var startupJob: Job? = null
    /**
     * Assigned only in handleTarget. Terms and soft-upgrade handlers read it without an
     * isInitialized check, which relies on Loading and SoftUpgrade being set only after this
     * assignment.
     */
    private lateinit var target: StartupNavigationTarget
    private val stateFlow: MutableStateFlow<SplashUiState> = MutableStateFlow(initialState())
    /**
     * Builds one handler per launch. startTime is null for launches that are not timed, so their
     * error event carries a null duration.
     */
    private val exceptionHandlerFactory = { startTime: Long? ->
        CoroutineExceptionHandler { _, throwable ->
            updateState {
                it.copy(
                    suspendedBy = SplashUiState.SuspendedBy.Error(
                        resourceProvider.getString(ResourceIdsPrimary.startupFailedMessage)
                    )
                )
            }
            errorLogger.log(
                cause = throwable,
                message = "Couldn't complete startup"
            )
            startUpStepEventLogger.send(
                stepName = StartupStep.BEGIN_STARTUP.stepName,
                stepEvent = StepEvent.ERROR,
                throwable = throwable,
                duration = startTime?.toElapsedMillis()
            )
        }
    }

    /**
     * For example, a startTime of 1000 with the clock at 1350 gives 350 ms.
     */
    private fun Long.toElapsedMillis(): Long = System.currentTimeMillis() - this

    /**
     * True only between ResumeStartup and StopStartupChecks; navigateToTarget returns early while
     * it is false.
     */
    private val started = AtomicBoolean(false)

    /**
     * Set once navigation to the target has happened, so concurrent paths navigate only once.
     */
    private val navigated = AtomicBoolean(false)

    init {
        // Runs on the io dispatcher; if the animation or the sync throws, the handler shows the
        // startup-failed error with no duration.
        launchWith(dispatcherProvider.io() + exceptionHandlerFactory(null)) {
            showIntroAnimation()
            incrementStartupVisitCountUseCase.sync()
        }
    }

    private suspend fun handleTarget(target: StartupNavigationTarget) {
        // Stored before any check so that later dialog callbacks can continue with the same
        // target.
        this.target = target
        // Trackers start only for targets that allow analytics, before any dialog is shown.
        if (target.allowsAnalytics) trackersInitialiser.start()
        checkTermsAndConditions(target)
    }

    private suspend fun checkSoftUpgrade(target: StartupNavigationTarget) {
        if (shouldShowSoftUpgradeUseCase.shouldShowSoftUpgrade()) {
            updateState { it.copy(suspendedBy = SplashUiState.SuspendedBy.SoftUpgrade) }
        } else {
            navigateToTarget(target)
        }
    }

    /**
     * Terms are checked before soft upgrade. Here Loading stands for the terms dialog, which
     * acceptTermsAndConditions and openHomepageLegal both require.
     */
    private suspend fun checkTermsAndConditions(target: StartupNavigationTarget) {
        if (shouldShowTermsAndConditionsUseCase.isEligible(target)) {
            updateState { it.copy(suspendedBy = SplashUiState.SuspendedBy.Loading) }
            termsAnalytics.onShown()
        } else {
            checkSoftUpgrade(target)
        }
    }

    private fun navigateToTarget(target: StartupNavigationTarget) {
        // do not navigate if not started
        if (!started.get()) return
        // All three conditions must hold, with compareAndSet last so the flag is consumed only
        // when navigation really happens. While animationState is still Intro nothing occurs, and
        // waitAndNavigate retries once the animation is marked done.
        if (stateFlow.value.animationState is SplashUiState.AnimationStateHolder.AllAnimated && stateFlow.value.suspendedBy == null &&
            navigated.compareAndSet(false, true)
        ) {
            // Startup is marked complete before leaving, then this screen's navigator is closed.
            startupState.markComplete()
            startupNavigator.navigateToTarget(target)
            navigator.close()
        }
    }

    private fun closeNavigator() {
        navigator.close()
    }

    private fun openNextScreen() {
        with(stateFlow.value) {
            // require throws IllegalArgumentException unless the error dialog is what currently
            // suspends the flow.
            require(suspendedBy is SplashUiState.SuspendedBy.Error)
            updateState { it.copy(suspendedBy = null) }
            navigator.openLanding()
        }
    }

    private fun openStartupFlow() {
        with(stateFlow.value) {
            require(suspendedBy is SplashUiState.SuspendedBy.Error)
            updateState { it.copy(suspendedBy = null) }
            // Clearing the error first lets the restarted run navigate; launchStartup cancels any
            // earlier job.
            launchStartup()
        }
    }

    private suspend fun waitAndNavigate() {
        // Waits 1000 ms, then marks the animation done. If no target exists yet, navigation later
        // comes from checkSoftUpgrade or resetStartupVisitCount instead.
        delay(1000)
        updateState {
            it.copy(animationState = SplashUiState.AnimationStateHolder.AllAnimated)
        }
        if (::target.isInitialized) navigateToTarget(target)
    }

    private fun acceptTermsAndConditions() {
        with(stateFlow.value) {
            require(suspendedBy is SplashUiState.SuspendedBy.Loading)
            launchWith(dispatcherProvider.io() + exceptionHandlerFactory(null)) {
                // Suspension is cleared before the refresh so that navigateToTarget's suspendedBy
                // == null check can pass afterwards.
                updateState { it.copy(suspendedBy = null) }
                acceptTermsAndConditionsUseCase.refreshPolicies()
                termsAnalytics.onAcceptClicked()
                // target is initialised here because Loading is only set after handleTarget
                // assigns it.
                checkSoftUpgrade(target)
            }
        }
    }

    private fun openHomepageLegal() {
        with(stateFlow.value) {
            require(suspendedBy is SplashUiState.SuspendedBy.Loading)
            navigator.openWebLinkType(CoreNavigator.WebLinkType.HOMEPAGE_LEGAL)
            termsAnalytics.onViewClicked()
        }
    }

    /**
     * Stops navigation to the startup target until startup is resumed.
     */
    private fun stopStartupChecks() {
        // Does not cancel startupJob; it only blocks navigation, and resumeStartup retries it.
        started.set(false)
    }

    /**
     * Allows navigation again, starting startup if no target has been resolved yet, and tracks the splash screen.
     */
    private fun resumeStartup() {
        started.set(true)
        // While a dialog or error is showing, resume only sets the flag and tracks analytics, and
        // that dialog's handler continues the flow.
        if (stateFlow.value.suspendedBy == null) {
            if (::target.isInitialized) {
                navigateToTarget(target)
            } else {
                // With no target yet, startup is launched. A second resume before the target
                // resolves cancels and restarts the run.
                launchStartup()
            }
        }

        // Sent on every resume, whether or not navigation happens.
        startUpAnalytics.trackWebLinkInfo(
            isBrowserSupported = browserSupportDataSource.isRequired(),
            isCustomTabSupported = browserSupportDataSource.isDismissed(),
            isCustomTabDefault = browserSupportDataSource.isActive(),
            androidAppLinkVerified = browserSupportDataSource.isVisible(),
            webViewVersion = browserSupportDataSource.getLabel()
        )
        startUpAnalytics.trackSplashScreen()

    }

    private fun resetStartupVisitCount() {
        with(stateFlow.value) {
            // Only valid while the soft-upgrade dialog is shown, which checkSoftUpgrade sets after
            // target is assigned.
            require(suspendedBy is SplashUiState.SuspendedBy.SoftUpgrade)
            launchWith(dispatcherProvider.io() + exceptionHandlerFactory(null)) {
                updateState { it.copy(suspendedBy = null) }
                resetStartupVisitCountUseCase.clear()
                // Navigation still depends on started and on the animation having finished.
                navigateToTarget(target)
            }
        }
    }

    private suspend fun showIntroAnimation() {
        // First phase: the logo appears and expands; 500 ms later the slide, wordmarks and
        // progress start together.
        updateState {
            it.copy(
                animationState = (it.animationState as SplashUiState.AnimationStateHolder.Intro).copy(
                    shouldAnimateLogoAppearAndExpand = true,
                )
            )
        }
        delay(500)
        updateState {
            it.copy(
                animationState = (it.animationState as SplashUiState.AnimationStateHolder.Intro).copy(
                    shouldAnimateLogoSlide = true,
                    shouldAnimateWordMark = true,
                    shouldAnimateBottomWordmarkWithLogo = true,
                    shouldAnimateProgress = true
                )
            )
        }
    }

    private fun launchStartup() {
        val startTime = System.currentTimeMillis()
        startupJob?.cancel()
        // The handler receives startTime, so a failure reports the elapsed duration along with the
        // error event.
        startupJob = launchWith(dispatcherProvider.io() + exceptionHandlerFactory(startTime)) {
            startUpStepEventLogger.send(
                stepName = StartupStep.BEGIN_STARTUP.stepName,
                stepEvent = StepEvent.STARTED
            )
            // await suspends on the Rx result; an error from it goes to the exception handler and
            // skips the SUCCESS event.
            when (val outcome = startupUseCase.start().await()) {
                is NavigationOutcome.Redirect -> {
                    // The pending sign-out toggle is cleared before the target is handled.
                    pendingSignOutDataSource.clear()
                    handleTarget(outcome.target)
                }
                // NoRedirect shows an error, and the user can retry through OpenStartupFlow or go
                // to landing through OpenNextScreen.
                NavigationOutcome.NoRedirect ->
                    updateState {
                        it.copy(
                            suspendedBy = SplashUiState.SuspendedBy.Error(resourceProvider.getString(ResourceIdsPrimary.startupNoRedirectMessage))
                        )
                    }
            }
            // Sent after either outcome, including NoRedirect, since it follows the when.
            startUpStepEventLogger.send(
                stepName = StartupStep.BEGIN_STARTUP.stepName,
                stepEvent = StepEvent.SUCCESS,
                duration = startTime.toElapsedMillis()
            )
        }
    }

    private companion object {
        /**
         * Starts in Intro with every animation flag false; showIntroAnimation turns them on in two
         * phases.
         */
        private fun initialState() = SplashUiState(
            animationState = SplashUiState.AnimationStateHolder.Intro(
                shouldAnimateLogoAppearAndExpand = false,
                shouldAnimateLogoSlide = false,
                shouldAnimateWordMark = false,
                shouldAnimateBottomWordmarkWithLogo = false,
                shouldAnimateProgress = false,
            )
        )
    }

    /**
     * Returns the field itself, so stateFlow.value here reads the same flow this method provides.
     */
    override fun createState(): MutableStateFlow<SplashUiState> = stateFlow

    override fun handleEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            UiEvent.TermsDialog.OpenHomepageLegal -> openHomepageLegal()
            UiEvent.CloseNavigator -> closeNavigator()
            UiEvent.TermsDialog.AcceptTermsAndConditions -> acceptTermsAndConditions()
            UiEvent.SoftUpgradeDialog.ResetStartupVisitCount -> resetStartupVisitCount()
            UiEvent.ErrorDialog.OpenNextScreen -> openNextScreen()
            UiEvent.ErrorDialog.OpenStartupFlow -> openStartupFlow()
            // Runs on the main dispatcher and without the startup exception handler.
            UiEvent.WaitAndNavigate -> launchWith(dispatcherProvider.main()) {
                waitAndNavigate()
            }
            UiEvent.ResumeStartup -> resumeStartup()
            UiEvent.StopStartupChecks -> stopStartupChecks()
            else -> Unit
        }
    }
}
