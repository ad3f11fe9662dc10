/*
 * Supplies the converter that finishes the startup chain. Once the preceding Completable
 * completes, it asks PostStartupRouter for a target, wraps the target in a Redirect and logs the
 * step. The onboarding check replaces most targets. Errors from anywhere in the chain, including
 * the earlier initialisation, become a redirect, a no-redirect result or a rethrow.
 */
package app.startup

import app.comparison2.ApplicationRepository
import app.consent4.logSingleStep
import app.core.util.ErrorMessageTypeMapper
import app.domain.factories.StartupStepLogger
import app.domain.factories.StartupStepLogger.StartupStep
import app.geo.Sentinel
import app.logging.AppLogger
import app.startup3.StartupNavigationTarget as PostStartupNavigationTarget
import app.startup3.NavigationOutcome as StartupNavigationResult
import io.reactivex.Completable
import io.reactivex.CompletableConverter
import io.reactivex.Single
import java.util.concurrent.CancellationException
import javax.inject.Inject
import timber.log.Timber

class StartupNavigator @Inject constructor(
    private val checkAuthenticationRouter: PostStartupRouter,
    private val errorLogger: AppLogger,
    private val applicationRepository: ApplicationRepository,
    private val errorMessageTypeMapper: ErrorMessageTypeMapper,
    private val startUpStepEventLogger: StartupStepLogger,
) {

    private fun applyOnboardingGuard(navigationTarget: PostStartupNavigationTarget): PostStartupNavigationTarget {
        // Only non-terminal targets are replaced; with onboarding incomplete, a target whose
        // isTerminalScreen is false becomes ContinueTarget, while a terminal target passes through
        // unchanged.
        return if (!applicationRepository.isOnboardingCompleted() && !navigationTarget.isTerminalScreen) {
            Timber.w("User has not completed onboarding. Original target $navigationTarget")
            PostStartupNavigationTarget.SessionTarget.ContinueTarget
        } else {
            navigationTarget
        }
    }

    /**
     * Deferred so that the session is read only after the upstream Completable finishes.
     */
    private fun startupNavigation(): Single<StartupNavigationResult> = Single.defer {
        resolveStartupNavigation()
    }

    private fun resolveStartupNavigation(): Single<StartupNavigationResult> {
        return checkAuthenticationRouter.resolveTarget()
            .map(::toNavigationResult)
    }

    private fun toNavigationResult(navigationTarget: PostStartupNavigationTarget): StartupNavigationResult.Redirect {
        return StartupNavigationResult.Redirect(applyOnboardingGuard(navigationTarget))
    }

    private fun redirectToSignOut(reason: Throwable): Single<StartupNavigationResult> {
        // Logs the error and then returns a redirect to ShowRegistrationTarget.
        errorLogger.log("A fatal error occurred. Resetting app data", reason)
        return Single.just(StartupNavigationResult.Redirect(PostStartupNavigationTarget.SessionTarget.ShowRegistrationTarget))
    }

    fun route(): CompletableConverter<Single<StartupNavigationResult>> {
        return CompletableConverter { source ->
            applyStartupFallback(source)
        }
    }

    private fun applyStartupFallback(upstream: Completable): Single<StartupNavigationResult> {
        // andThen keeps navigation from starting until the upstream completes, and
        // onErrorResumeNext sits last so it catches failures from both the upstream and the
        // navigation.
        return upstream
            .andThen(startupNavigation())
            .logSingleStep(
                StartupStep.NAVIGATE_WITH_STARTUP_FALLBACK.stepName,
                startUpStepEventLogger,
            )
            .onErrorResumeNext(::handleStartupError)
    }

    // Silent errors end without a redirect, cancellations propagate, anything else signs the user out.
    private fun handleStartupError(throwable: Throwable): Single<StartupNavigationResult> {
        // The mapper is consulted first, so an error it maps to Silent yields NoRedirect even when
        // it is a cancellation.
        return if (errorMessageTypeMapper.map(throwable) is Sentinel.NonFatal.Silent) {
            Single.just(StartupNavigationResult.NoRedirect)
        } else if (throwable is CancellationException) {
            Single.error(throwable)
        } else {
            redirectToSignOut(throwable)
        }
    }
}
