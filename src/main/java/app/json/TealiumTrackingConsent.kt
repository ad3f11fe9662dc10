/*
 * Bridges the app's consent choices to the Tealium consent manager, the consent store and saved
 * preferences. updateConsents records the chosen types as outstanding, pushes their categories to
 * Tealium, saves them, reports the version string to the data layer and confirms in the store.
 * clearConsents later replays or revokes, depending on the stored status and any outstanding
 * record. Queries read an in-memory state that starts unset, is filled lazily from the store
 * status and Tealium's current categories, and is then changed only by a grant or revoke.
 */
package app.json

import account.AuthRepository
import app.account4.ConsentUpdater
import com.tealium.library.ConsentManager
import com.tealium.library.Tealium
import consent.api.ConsentManager2
import consent.api.ConsentType
import io.reactivex.Completable
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

class TealiumTrackingConsent(
    private val tealium: Tealium,
    private val trackingConsentState: ConsentStateStore,
    private val consentValuesInteractor: ConsentUpdater,
    private val userSessionRepository: AuthRepository,
    private val dataLayerTracker: DataLayerTracker
) : ConsentManager2 {
    /**
     * Cached view of consent: Unset means not yet derived, NotConsented comes from any store
     * status other than GRANTED or from a revoke, and Consented holds the granted types.
     */
    private sealed class UserConsentState {
        object UnsetConsentState : UserConsentState()
        object NotConsentedState : UserConsentState()
        data class Consented(val consents: List<ConsentType>) : UserConsentState()
    }

    /**
     * Held in an AtomicReference so the lazy fill in getGrantedConsentTypes and the writes in
     * grant and revoke each replace the whole state in one step.
     */
    private val consentState: AtomicReference<UserConsentState> = AtomicReference(
        UserConsentState.UnsetConsentState)

    /**
     * Steps run in sequence, each starting only after the previous one completes; an error stops
     * the chain, and the outstanding record written in the first step stays for clearConsents to
     * replay.
     */
    override fun updateConsents(grantedConsentTypeList: List<ConsentType>): Completable {
        return Completable.fromCallable {
            storeOutstandingConsentAction(grantedConsentTypeList)
        }
            .andThen(grantConsentCompletable(grantedConsentTypeList))
            .andThen(consentValuesInteractor.saveConsentPreferences(grantedConsentTypeList))
            .andThen(Completable.fromCallable { notifyDataLayer() })
            .andThen(trackingConsentState.confirmConsent())
    }

    private fun storeOutstandingConsentAction(grantedConsentTypeList: List<ConsentType>) {
        storeOutstandingConsent(grantedConsentTypeList)
    }

    private fun storeOutstandingConsent(grantedConsentTypeList: List<ConsentType>) {
        trackingConsentState.setOutstandingConsent(ConsentStateStore.OutstandingConsentModel(grantedConsentTypeList))
    }

    private fun notifyDataLayer() {
        dataLayerTracker.setConsent(getConsentVersion())
    }

    override fun clearConsents(): Completable {
        // Deferred so the granted types, store status and outstanding record are read at
        // subscription, not when this method is called.
        return Completable.defer { buildConsentCompletable() }
    }

    override fun hasConsent(trackingConsentType: ConsentType): Boolean =
        getGrantedConsentTypes()?.contains(trackingConsentType) ?: false

    override fun isConsentRequired(): Boolean =
        trackingConsentState.getState() == ConsentStateStore.ConsentStatus.GRANTED

    /**
     * Joins the identifiers of the granted types in list order; for example [PERFORMANCE,
     * MARKETING] gives "c4,c3", and no consent gives an empty string.
     */
    override fun getConsentVersion(): String {
        return getGrantedConsentTypes()
            ?.joinToString(",") { categoryMap.getValue(it).identifier }
            .orEmpty()
    }

    private fun getGrantedConsentTypes(): List<ConsentType>? {
        // Only an Unset state is replaced, so the store and Tealium are consulted once; later
        // calls return the cached value even if the store status changes, until a grant or revoke
        // sets it. updateAndGet may rerun the lambda under contention, so computeConsentState can
        // run more than once.
        val state = consentState.updateAndGet { prev ->
            when (prev) {
                UserConsentState.UnsetConsentState -> computeConsentState()
                is UserConsentState.Consented,
                UserConsentState.NotConsentedState -> prev
            }
        }
        return when (state) {
            UserConsentState.UnsetConsentState,
            UserConsentState.NotConsentedState -> null
            is UserConsentState.Consented -> state.consents
        }
    }

    private fun computeConsentState(): UserConsentState {
        // Any status other than GRANTED, including EXPIRED, is cached as not consented without
        // asking Tealium.
        if (trackingConsentState.getState() != ConsentStateStore.ConsentStatus.GRANTED)
            return UserConsentState.NotConsentedState

        val userConsentCategories = getConsentManager().userConsentCategories
        // The result follows ConsentType declaration order, not the order in which the user chose
        // the types.
        return UserConsentState.Consented(
            ConsentType.values()
                .filter { isConsentTypeCovered(userConsentCategories, it) }
        )
    }

    /**
     * A type counts only when every one of its categories is present. With Tealium categories
     * search, monitoring, big_data and analytics, PERFORMANCE is covered but MARKETING is not,
     * because it lacks display_ads and mobile. An empty array covers nothing.
     */
    private fun isConsentTypeCovered(userConsentCategories: Array<String>, trackingConsentType: ConsentType): Boolean {
        return userConsentCategories.isNotEmpty()
            && userConsentCategories.toList().containsAll(categoryMap.getValue(trackingConsentType).categories)
    }

    private fun buildConsentCompletable(): Completable {
        val grantedConsentTypes = getGrantedConsentTypes()
        // Re-saves the currently cached granted types; when the state resolves to not consented,
        // the save step simply completes.
        val saveCompletable = grantedConsentTypes?.run {
            consentValuesInteractor.saveConsentPreferences(this)
        } ?: Completable.complete()
        // EXPIRED takes priority: Tealium is revoked and any outstanding record is dropped without
        // being replayed.
        val tealiumCompletable = if (trackingConsentState.getState() == ConsentStateStore.ConsentStatus.EXPIRED) {
            revokeConsentCompletable().doOnComplete { clearOutstandingConsentOnComplete() }
        } else {
            // Otherwise an outstanding record left by updateConsents is reapplied to Tealium and
            // then removed; with none, only the save runs.
            val outstandingConsent = trackingConsentState.getOutstandingConsent()
            if (outstandingConsent != null) {
                grantConsentCompletable(outstandingConsent.grantedConsentTypeList)
                    .doOnComplete { clearOutstandingConsentOnComplete() }
            } else Completable.complete()
        }
        // The saved list is the one read before any revoke or replay in the Tealium step.
        return saveCompletable.andThen(tealiumCompletable)
    }

    private fun grantConsentCompletable(grantedConsentTypeList: List<ConsentType>): Completable =
        Completable.fromAction { applyConsentCategories(grantedConsentTypeList) }

    private fun revokeConsentCompletable(): Completable =
        Completable.fromAction { revokeTealiumConsent() }

    private fun clearOutstandingConsentOnComplete() {
        trackingConsentState.setOutstandingConsent(null)
    }

    private fun applyConsentCategories(grantedConsentTypeList: List<ConsentType>) {
        Timber.d("grantTealiumConsent. grantedConsentTypeList: $grantedConsentTypeList")
        // Replaces the cached state with exactly this list, in the caller's order.
        consentState.set(UserConsentState.Consented(grantedConsentTypeList))
        // The analytics category is always allowed, and toSet removes duplicates, so PERFORMANCE
        // plus MARKETING yields analytics, search, monitoring, big_data, display_ads and mobile
        // once each.
        val allowedCategories = (ANALYTICS_CATEGORIES + grantedConsentTypeList.flatMap {
            categoryMap.getValue(it).categories
        }).toSet().toTypedArray()
        getConsentManager().setUserConsentCategories(allowedCategories)
    }

    private fun revokeTealiumConsent() {
        Timber.d("revokeTealiumConsent")
        // Caching NotConsented makes hasConsent false for every type and getConsentVersion empty
        // until the next grant.
        consentState.set(UserConsentState.NotConsentedState)
        getConsentManager().setUserConsentStatus("notConsented")
    }

    private fun getConsentManager(): ConsentManager = tealium.consentManager

    /**
     * Built for every ConsentType, so getValue never misses. All of a type's categories must be
     * granted in Tealium for computeConsentState to count it; monitoring and big_data are shared
     * by PERFORMANCE and MARKETING.
     */
    private val categoryMap: Map<ConsentType, ConsentData> by lazy {
        ConsentType.values().associateWith {
            when (it) {
                ConsentType.PERFORMANCE -> ConsentData(
                    categories = listOf(
                        "search",
                        "monitoring",
                        "big_data"
                    ), identifier = "c4"
                )
                ConsentType.FUNCTIONALITY -> ConsentData(
                    categories = listOf(
                        "affiliates"
                    ), identifier = "c2"
                )
                ConsentType.REWARDS -> ConsentData(
                    categories = listOf(
                        "email"
                    ), identifier = "c5"
                )
                ConsentType.MARKETING -> ConsentData(
                    categories = listOf(
                        "display_ads",
                        "mobile",
                        "monitoring",
                        "big_data"
                    ), identifier = "c3"
                )
            }
        }
    }

    private data class ConsentData(val categories: List<String>, val identifier: String)

    private companion object {
        /**
         * Added to every grant, whatever types were chosen.
         */
        @Deprecated("Legacy analytics category")
        private val ANALYTICS_CATEGORIES = listOf("analytics")
    }
}
