/*
 * Pushes user and session attributes into a data-layer tracker once start is called. The session
 * step sets fixed app, environment, install, consent, Firebase and advertising fields, then stores
 * an Adobe visitor id. Two streams follow: identity changes set or clear customer ids, and
 * account-type signals reload login state and stored memberships to set the user type and
 * per-product membership state. All three subscriptions run on the IO scheduler and are collected
 * in one CompositeDisposable. On an error, each stream completes without reporting, so later
 * changes on that stream are no longer tracked.
 */
package movies.analytics

import android.annotation.SuppressLint
import app.account4.AccountTypeObserver
import app.account4.AccountTypeProvider
import app.adobe2.AdobeRepository
import app.comparison2.ApplicationRepository
import app.core.AppInfo
import app.core.util.EmailHashMapper
import app.core2.AdvertisingInfoProvider
import app.core2.FontScaleProvider
import app.gson.AccessLevel
import app.json.DataLayerTracker
import app.rewards4.StoredMembershipsProvider
import com.talnemex.library.rewards.model.Membership
import com.google.firebase.analytics.FirebaseAnalytics
import consent.api.ConsentManager2
import concurrency.DispatcherProvider
import concurrency.SchedulerProvider
import environment.EnvironmentProvider
import app.identity.Identity as Identity2
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.SingleSource
import java.util.Locale
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle
import account.AuthRepository

class UserAnalyticsReporter @Inject constructor(
        private val appConfig: AppInfo,
        private val applicationRepository: ApplicationRepository,
        private val getStoredMembershipsBlockingInteractor: StoredMembershipsProvider,
        private val userSessionRepository: AuthRepository,
        private val emailHashMapper: EmailHashMapper,
        private val tealiumDataLayerTracker: DataLayerTracker,
        private val environmentRepository: EnvironmentProvider,
        private val fontScalingProvider: FontScaleProvider,
        private val advertisingProvider: AdvertisingInfoProvider,
        private val adobeManager: AdobeRepository,
        private val trackingConsentManager: ConsentManager2,
        private val firebaseAnalytics: FirebaseAnalytics,
        private val getAccountTypeUseCase: AccountTypeProvider,
        private val onAccountTypeChangedInteractor: AccountTypeObserver,
        private val schedulersProvider: SchedulerProvider,
        private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Receives all three subscription handles through the add helpers called from doOnSubscribe.
     */
    private val disposables = CompositeDisposable()

    /**
     * The when has no else branch, so a new AccessLevel value fails compilation here; for example,
     * MEMBER gives the user type "Member".
     */
    private fun accountTypeName(accountType: AccessLevel): String = when (accountType) {
        AccessLevel.NONE -> "Unknown"
        AccessLevel.GUEST -> "Guest"
        AccessLevel.CUSTOMER -> "Customer"
        AccessLevel.MEMBER -> "Member"
    }

    @SuppressLint("CheckResult")
    private fun subscribeToIdentity() {
        // onStart emits a refreshed identity before any change arrives. Values are wrapped in
        // Optional because RxJava 2 streams cannot carry null, and a null identity must still
        // reach handleIdentity to clear customer data. distinctUntilChanged compares Optional
        // contents, so an identity equal to the last one is not sent again.
        userSessionRepository.observeIdentity()
                .onStart<Identity2?> {
                    emit(userSessionRepository.refreshIdentity().getOrNull()) //when first subscribing, refresh identity
                }
                .map { Optional.ofNullable(it) }
                .asObservable()
                .subscribeOn(schedulersProvider.io())
                .onErrorResumeNext(Observable.empty())
                .distinctUntilChanged()
                .doOnSubscribe { addIdentityDisposable(it) }
                .subscribe { handleIdentity(it) }

        // The Unit emitted by onStart sets the account type once on subscribe without waiting for
        // a change. Each signal rechecks login state and then reads the stored memberships.
        // distinctUntilChanged compares the pair's type and list, so tracker calls happen only
        // when either one differs.
        onAccountTypeChangedInteractor.observeAccountType()
                .onStart { emit(Unit) } //when first subscribing, refresh Subscription Account Type
                .asObservable()
                .flatMapSingle { loadAccountTypeSingle(it) }
                .subscribeOn(schedulersProvider.io())
                .map { mapAccountTypeWithMemberships(it) }
                .onErrorResumeNext(Observable.empty())
                .distinctUntilChanged()
                .doOnSubscribe { addMembershipDisposable(it) }
                .subscribe { applyAccountTypeAndMemberships(it) }
    }

    private fun applyAccountTypeAndMemberships(pair: Pair<AccessLevel, List<Membership>>) {
        trackAccountType(pair.first)
        trackMemberships(pair.second)
    }

    /**
     * orEmpty turns absent stored memberships into an empty list. Each label then matches nothing,
     * and its membership state is set with null.
     */
    private fun mapAccountTypeWithMemberships(isLoggedIn: Boolean): Pair<AccessLevel, List<Membership>> {
        return getAccountTypeUseCase.getSubscriptionAccountType(isLoggedIn) to getStoredMembershipsBlockingInteractor.getStoredMemberships().orEmpty()
    }

    private fun addIdentityDisposable(d: Disposable) {
        disposables.add(d)
    }

    private fun addMembershipDisposable(d: Disposable) {
        disposables.add(d)
    }

    private fun addSessionDisposable(d: Disposable) {
        disposables.add(d)
    }

    private fun handleIdentity(optional: Optional<Identity2>) {
        updateIdentity(optional.orElse(null))
    }

    /**
     * The Unit is ignored. Each signal runs isLoggedIn again as a Single on the IO dispatcher, and
     * flatMapSingle passes the result on.
     */
    private fun loadAccountTypeSingle(unit: Unit): SingleSource<Boolean> {
        return rxSingle(dispatcherProvider.io()) { userSessionRepository.isLoggedIn() }
    }

    private fun trackAccountType(accountType: AccessLevel) {
        tealiumDataLayerTracker.setUserType(accountTypeName(accountType))
    }

    /**
     * An identity without an email is handled like no identity, clearing both customer data and
     * the stored customer id. Otherwise, two ids are derived from the email, and the identity's
     * own customerId is stored alongside them.
     */
    private fun updateIdentity(identity: Identity2?) {
        val email = identity?.email

        if (identity == null || email == null) {
            tealiumDataLayerTracker.clearCustomerData()
            tealiumDataLayerTracker.clearMyCtmCustomerId()
        } else {
            val customerId = emailHashMapper.toCustomerId(email)
            val customerIdMd5 = emailHashMapper.toMd5(email)

            tealiumDataLayerTracker.setCustomerId(customerId)
            tealiumDataLayerTracker.setCustomerIdMd5(customerIdMd5)
            tealiumDataLayerTracker.setMyCtmCustomerId(identity.customerId)
        }
    }

    /**
     * Each label is looked up separately in the same list, so the tracker gets one membership
     * state per label, even when no membership matches.
     */
    private fun trackMemberships(memberships: List<Membership>) {
        trackMembership("movies", memberships)
        trackMembership("meals", memberships)
    }

    @SuppressLint("CheckResult")
    private fun sendSessionData() {
        // The Completable emits no value, so toMaybe completes empty and switchIfEmpty then
        // fetches the Adobe token. This orders the fetch after every session field is set. An
        // exception in collectSessionData skips the fetch and goes to ignoreError.
        io.reactivex.Completable.fromCallable {
            collectSessionData()
        }
                .toMaybe<String>()
                .subscribeOn(schedulersProvider.io())
                .switchIfEmpty(adobeManager.fetchToken())
                .doOnSubscribe { addSessionDisposable(it) }
                .subscribe({ adobeVisitorId ->
                    tealiumDataLayerTracker.setAdobeVisitorId(adobeVisitorId)
                }, { throwable ->
                    ignoreError(throwable)
                })
    }

    private fun collectSessionData() {
        tealiumDataLayerTracker.setAppName(appConfig.appName)
        tealiumDataLayerTracker.setAppPlatform("android")
        tealiumDataLayerTracker.setAppVersion(appConfig.versionName)
        tealiumDataLayerTracker.setEnvironment(environmentRepository.getEnvironment())
        tealiumDataLayerTracker.setInstallationId(applicationRepository.getInstallationUuid())
        tealiumDataLayerTracker.setFirstOpenDate(applicationRepository.getInstallationDate())
        tealiumDataLayerTracker.setAccessibilityMode(fontScalingProvider.getFontScale())
        tealiumDataLayerTracker.setConsent(trackingConsentManager.getConsentVersion())

        val firebaseInstanceId = firebaseAnalytics.firebaseInstanceId
        tealiumDataLayerTracker.setFirebaseInstanceId(firebaseInstanceId)

        // Without advertising info, the method returns here, leaving ad tracking and AAID unset
        // while the earlier fields stay set.
        val advertisingInfo = advertisingProvider.getAdvertisingInfo() ?: return
        tealiumDataLayerTracker.setAdTrackingEnabled(advertisingInfo.isAdvertisingTrackingEnabled)
        tealiumDataLayerTracker.setAaid(advertisingInfo.advertisingId)
    }

    /**
     * The first membership whose type name, lower-cased with Locale.ROOT to avoid locale-specific
     * case rules, equals the label is chosen; when none matches, null is passed.
     */
    private fun trackMembership(membershipLabel: String, memberships: List<Membership>?) {
        val membership = memberships?.firstOrNull { it.membershipType.name.lowercase(Locale.ROOT) == membershipLabel }

        tealiumDataLayerTracker.setMembershipState(membershipLabel, membership)
    }

    /**
     * An error handler in subscribe stops RxJava from routing the error to its global handler,
     * which by default treats it as undeliverable.
     */
    private fun ignoreError(e: Throwable) {
        // Do nothing
    }

    /**
     * Session data is requested before the streams subscribe, but both run on the IO scheduler.
     * Each call adds another set of subscriptions to the same disposables.
     */
    fun start() {
        sendSessionData()
        subscribeToIdentity()
    }
}
