/*
 * Reads the tracking consent state and the account access level, then writes a fixed set of yes/no
 * flags and a user type to an event attribute sink. The consent state is read as soon as execute
 * builds the chain, while the access level comes from an Rx Single. The two are zipped into a
 * pair, and the writes run inside a Completable callable once it is subscribed.
 */
package app.consent3

import app.account4.AccountTypeProvider
import app.comparison2.ApplicationRepository
import app.firebase.tracking.EventAttributeSink
import app.gson.AccessLevel
import app.notifications.PushNotificationsPermissionProvider
import app.providers.health.TrackingConsentStateProvider
import app.providers.health.TrackingConsentStateProvider.TrackingConsentState
import consent.api.ConsentType
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

/**
 * Pushes the tracking consent state, the location and push permission states and the user type
 * to the Firebase user properties.
 */
class SyncUserPropertiesUseCaseImpl @Inject constructor(
    private val firebaseUserProperties: EventAttributeSink,
    private val userTypeInteractor: AccountTypeProvider,
    private val trackingConsentUseCase: TrackingConsentStateProvider,
    private val applicationRepository: ApplicationRepository,
    private val pushNotificationsPermissionProvider: PushNotificationsPermissionProvider
) : SyncUserPropertiesUseCase {

    override fun execute(): Completable {
        // Single.just takes the consent state at the moment execute is called, not at
        // subscription, so resubscribing reuses that snapshot while the account type Single is
        // subscribed again.
        return Singles.zip(
            Single.just(trackingConsentUseCase.getConsentState()),
            userTypeInteractor.observeAccountType()
        )
            .flatMapCompletable { createConsentCompletable(it) }
            .onErrorComplete()
    }

    private fun createConsentCompletable(pair: Pair<TrackingConsentState, AccessLevel>): Completable {
        return Completable.fromCallable { trackUserProperties(pair.first, pair.second) }
    }

    private fun trackUserProperties(trackingConsentState: TrackingConsentState, accessLevel: AccessLevel) {
        // The necessary-consent flag is always written as yes, without consulting the consent map.
        firebaseUserProperties.setAttribute("consent_necessary", "yes")

        val consents = trackingConsentState.consentMap

        // Only an explicit true yields yes, so a type missing from the map counts as not given; an
        // empty map writes no for all four consent flags.
        firebaseUserProperties.setAttribute("consent_marketing", if (consents[ConsentType.MARKETING] == true) "yes" else "no")
        firebaseUserProperties.setAttribute("consent_rewards", if (consents[ConsentType.REWARDS] == true) "yes" else "no")
        firebaseUserProperties.setAttribute("consent_functionality", if (consents[ConsentType.FUNCTIONALITY] == true) "yes" else "no")
        firebaseUserProperties.setAttribute("consent_performance", if (consents[ConsentType.PERFORMANCE] == true) "yes" else "no")
        // The location flag is inverted: it is yes unless the repository reports the permission as
        // rejected.
        firebaseUserProperties.setAttribute("user_location", if (applicationRepository.isLocationPermissionRejected()) "no" else "yes")
        firebaseUserProperties.setAttribute("push_notifications", if (pushNotificationsPermissionProvider.checkPermission()) "yes" else "no")
        firebaseUserProperties.setAttribute(
            "user_type",
            when (accessLevel) {
                AccessLevel.GUEST -> "guest"
                AccessLevel.CUSTOMER -> "customer"
                AccessLevel.MEMBER -> "rewarded"
                AccessLevel.NONE -> "unknown"
            }
        )
    }
}
