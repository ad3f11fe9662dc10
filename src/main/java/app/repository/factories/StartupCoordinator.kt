/*
 * Runs the startup sequence and picks the first navigation outcome. Configuration is fetched and
 * then user properties are synced; this pair is logged as the frc step, and routing starts only
 * after it completes. A deprecated app version redirects to a forced upgrade. Otherwise consents
 * are cleared and logged, and the outcome is a sign-in redirect when consent is no longer
 * required, or else whatever the startup initializer returns.
 */
package app.repository.factories

import app.account4.ConfigurationRefresher
import app.consent3.SyncUserPropertiesUseCase
import app.consent4.logCompletableStep
import app.consent4.logSingleStep
import app.core2.AppVersionProvider
import app.domain.factories.StartupStepLogger.StartupStep
import app.domain.factories.StartupStepLogger
import app.startup.AppStartupInitializer
import app.startup3.NavigationOutcome
import app.startup3.StartupNavigationTarget
import consent.api.ConsentManager2
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class StartupCoordinator @Inject constructor(
    private val appVersionStatusProvider: AppVersionProvider,
    private val trackingConsentManager: ConsentManager2,
    private val updateConfigurationInteractor: ConfigurationRefresher,
    private val firebaseUserPropertyRefreshUseCase: SyncUserPropertiesUseCase,
    private val initScreenRouter: AppStartupInitializer,
    private val startUpStepEventLogger: StartupStepLogger,
) {

    fun start(): Single<NavigationOutcome> {
        // Completable.defer creates the property sync only once the fetch completes, so it never
        // starts if the fetch fails.
        val refreshConfiguration = updateConfigurationInteractor.fetchConfiguration().andThen(
            Completable.defer { firebaseUserPropertyRefreshUseCase.execute() },
        )

        // If the frc step errors, handleRouting is never subscribed and the returned Single fails
        // with that error.
        return refreshConfiguration.logCompletableStep(StartupStep.FRC.stepName, startUpStepEventLogger).andThen(
            Single.defer { handleRouting() },
        )
    }

    private fun handleRouting(): Single<NavigationOutcome> {
        return appVersionStatusProvider.getAppVersionStatus()
            .logSingleStep(StartupStep.APP_VERSION_CHECK.stepName, startUpStepEventLogger)
            .flatMap { appVersionStatus ->
                if (appVersionStatus == AppVersionProvider.AppVersionStatus.DEPRECATED_VERSION) {
                    Single.just<NavigationOutcome>(NavigationOutcome.Redirect(StartupNavigationTarget.ForceUpgrade))
                } else {
                    trackingConsentManager.clearConsents()
                        .logCompletableStep(StartupStep.TRACKING_CONSENT.stepName, startUpStepEventLogger)
                        .andThen(
                            Single.defer {
                                // This check runs inside defer, so it reads the consent state
                                // after clearConsents has completed rather than at subscription
                                // time.
                                if (!trackingConsentManager.isConsentRequired()) {
                                    Single.just<NavigationOutcome>(
                                        NavigationOutcome.Redirect(StartupNavigationTarget.SignInTarget),
                                    )
                                } else {
                                    initScreenRouter.startup()
                                }
                            },
                        )
                }
            }
    }
}
