/*
 * Runs the app's startup sequence as one Single chain that ends in a navigation result. startup
 * first reads or generates a visit id and stores it, then starts a visit-tracking sync, fetches
 * policies, migrates authentication, loads the current user and runs the blocking initialiser.
 * Each step begins only after the previous one succeeds, and an error skips the rest. The finished
 * chain is handed to StartupNavigator through a converter, which appends the post-startup
 * navigation and error handling. The asynchronous initialiser starts only after the blocking one
 * completes, and the chain does not wait for it.
 */
package app.startup

import app.account4.AuthMigration
import app.account4.CurrentUserProvider
import app.account4.VisitSyncScheduler
import app.comparison2.PolicyRepository
import app.comparison2.VisitIdStore
import app.consent4.logCompletableStep
import app.consent4.logSingleStep
import app.di.presenter2.VisitTracker
import app.domain.factories.StartupStepLogger
import app.domain.factories.StartupStepLogger.StartupStep
import app.firebase.tracking.FirebaseEventsTracker
import app.startup2.StartupProvider
import app.startup3.NavigationOutcome as StartupNavigationResult
import concurrency.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Optional
import java.util.UUID
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull
import rxschedulers.mapToOptional
import rxschedulers.withLogging

class AppStartupInitializer @Inject constructor(
    private val visitTrackingSyncInteractor: VisitSyncScheduler,
    private val visitTrackingRepository: VisitTracker,
    private val sessionDataRepository: VisitIdStore,
    private val policiesRepository: PolicyRepository,
    private val domainContractCollectionProvider: StartupProvider,
    private val migrateAuthenticationInteractor: AuthMigration,
    private val updateAuthenticationInteractor: CurrentUserProvider,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val startUpStepEventLogger: StartupStepLogger,
    private val postInitRouter: StartupNavigator,
    private val schedulersProvider: SchedulerProvider,
) {

    private fun initialiseAsync() {
        // Runs fire-and-forget: errors are logged to Firebase and then swallowed, so they never
        // reach the startup chain, and the subscription is not kept.
        domainContractCollectionProvider.getInitialiser().startAsync()
            .doOnError { error ->
                logAsyncInitialisationError(error)
            }
            .onErrorComplete()
            .subscribe()
    }

    private fun logAsyncInitialisationError(throwable: Throwable) {
        firebaseEventsTracker.logError("Error performing startup async initialisation", throwable)
    }

    private fun initialiseBlocking(): Completable =
        domainContractCollectionProvider.getInitialiser()
            .startBlocking()
            .withLogging("performStartupBlockingInitialisation")

    private fun syncVisitTracking(optional: Optional<String>) {
        // The sync subscription is started and not kept, and both its result and its errors are
        // ignored, so startup does not wait for it.
        visitTrackingSyncInteractor.observeSyncTask()
            .subscribe({}, {})
    }

    private fun retrievePolicies(optional: Optional<String>): Single<Optional<String>> {
        // Policies must be fetched before authentication migration begins, and the visit id is
        // passed through unchanged to the next step.
        return policiesRepository.fetchPolicies()
            .logCompletableStep(StartupStep.RETRIEVE_POLICIES.stepName, startUpStepEventLogger)
            .andThen(Single.just(optional))
    }

    private fun migrateAuthentication(optional: Optional<String>): Single<Unit> {
        return migrateAuthenticationInteractor.migrateAuthenticationInfo()
            .logCompletableStep(
                StartupStep.MIGRATE_AUTHENTICATION.stepName,
                startUpStepEventLogger,
            )
            .toSingleDefault(Unit)
    }

    private fun routeAfterMigration(unit: Unit): Single<StartupNavigationResult> {
        return authenticateAndRoute()
    }

    /**
     * Deferred so that the user lookup and everything after it are built only when the chain
     * reaches this step.
     */
    private fun authenticateAndRoute(): Single<StartupNavigationResult> = Single.defer {
        updateAuthenticationFlow()
    }

    private fun updateAuthenticationFlow(): Single<StartupNavigationResult> {
        return updateAuthenticationInteractor.getCurrentUser()
            .logSingleStep(StartupStep.UPDATE_AUTHENTICATION.stepName, startUpStepEventLogger)
            .flatMapCompletable(::initialiseBlockingFlow)
            .doOnComplete(::scheduleAsyncInitialisation)
            .`as`(postInitRouter.route())
    }

    private fun initialiseBlockingFlow(optional: Optional<*>): Completable {
        return initialiseBlocking()
    }

    private fun scheduleAsyncInitialisation() {
        initialiseAsync()
    }

    private fun updateVisitId(): Single<Optional<String>> {
        return visitTrackingRepository.getVisitId()
            .subscribeOn(schedulersProvider.io())
            .mapToOptional()
            .doOnSuccess(::storeVisitId)
    }

    // Falls back to a freshly generated visit id when none is tracked yet.
    private fun storeVisitId(optional: Optional<String>) {
        optional.getOrNull()?.let {
            sessionDataRepository.setVisitId(it)
        } ?: run {
            UUID.randomUUID().toString().also {
                sessionDataRepository.setVisitId(it)
            }
        }
    }

    fun startup(): Single<StartupNavigationResult> = updateVisitId()
        .logSingleStep(StartupStep.VISIT_TRACKING_ID.stepName, startUpStepEventLogger)
        .doOnSuccess(::syncVisitTracking)
        .flatMap(::retrievePolicies)
        .flatMap(::migrateAuthentication)
        .flatMap(::routeAfterMigration)
}
