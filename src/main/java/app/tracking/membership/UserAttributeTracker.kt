/*
 * Mirrors account, membership, voucher, identity and permission state into Swrve user attributes
 * once start() is called. Each track method opens its own Rx subscription, converting coroutine
 * Flows with asObservable where needed. Most of them go through bindOptional, which wraps the
 * source value in an Optional, seeds an empty value, and writes or removes one attribute only when
 * the derived value changes. The returned Disposables are not kept, so the subscriptions stay
 * open. recordCinemaSearch and recordFilmSearch write their attributes directly, without any
 * subscription.
 */
package app.tracking.membership

import android.annotation.SuppressLint
import account.AuthRepository
import account.SubscriptionStatus
import account.SubscriptionStatus.CustomerOrMember
import account.SubscriptionStatus.EmptySubscriptions
import account.SubscriptionStatus.UnavailableSubscriptions
import app.account4.AccountTypeObserver
import app.account4.MembershipStateProvider
import app.cinema4.MembershipDetailsMapper
import app.comparison2.ApplicationRepository
import app.discovery.MoviesVoucher
import app.di.modules.SwrveEventTracker
import app.gson.SubscriptionStatus as MembershipStatus
import app.membership.MoviesMembership as Membership2
import com.talnemex.library.rewards.model.MembershipType
import com.talmetec.common.product.domain.repositories.RewardsRepository
import concurrency.DispatcherProvider
import environment.unwrap
import app.identity.Identity
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle
import org.joda.time.DateTime
import rx.pairs.CurrentAndPrevious
import rx.pairs.pairWithPrevious
import app.datetime2.UTCDateTime
import java.util.Optional

@Singleton
class UserAttributeTracker @Inject constructor(
    private val applicationRepository: ApplicationRepository,
    private val rewardsRepository: RewardsRepository,
    private val userSessionRepository: AuthRepository,
    private val getAccountSubscriptionsInteractor: MembershipStateProvider,
    private val moviesMembershipMapper: MembershipDetailsMapper,
    private val onAccountTypeChangedInteractor: AccountTypeObserver,
    private val swrveTracker: SwrveEventTracker,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * optin_push is first written as the string "true". trackPushOptIn then writes the same key as
     * a boolean whenever the notification permission emits.
     */
    fun start() {
        swrveTracker.setStringAttribute(pushOptIn, true.toString())
        observeAccountTypeChanges()
        trackMembershipId()
        trackMembershipExpiry()
        trackFirstName()
        trackCustomerId()
        // Called once per status. Each call has its own subscription and its own boolean key, so
        // expired and revoked are tracked independently.
        trackMembershipStatus(MembershipStatus.Expired, membershipExpired)
        trackMembershipStatus(MembershipStatus.Revoked, membershipRevoked)
        trackLocationOptIn()
        trackPushOptIn()
        trackVoucherCode()
        trackVoucherIssueDate()
    }

    @SuppressLint("CheckResult")
    private fun observeAccountTypeChanges() {
        // onStart emits Unit so that the login state is resolved once at startup, not only after
        // the first account-type change.
        onAccountTypeChangedInteractor.observeAccountType()
            .onStart { emit(Unit) }
            .asObservable()
            .flatMapSingle {
                // rxSingle runs the suspending isLoggedIn check on the provided dispatcher and
                // returns it as a Single. flatMapSingle then feeds each result into
                // resolveMembershipState.
                rxSingle(dispatcherProvider.dispatcher()) { userSessionRepository.isLoggedIn() }
            }
            .map { isLoggedIn -> getAccountSubscriptionsInteractor.resolveMembershipState(isLoggedIn) }
            .distinctUntilChanged()
            .pairWithPrevious()
            .subscribe { accountTypeChange -> applyAccountType(accountTypeChange) }
    }

    /**
     * Converts the voucher's createdDate instant to epoch milliseconds, then to a Joda DateTime,
     * then to a java.util.Date. The absent handler does nothing, so when the voucher becomes null
     * the last issue date is left in place.
     */
    private fun trackVoucherIssueDate() {
        rewardsRepository.onMoviesVoucherChanged()
            .map { Optional.ofNullable(it) }
            .asObservable()
            .bindOptional(
                { voucherCodeInformationOptional ->
                    voucherCodeInformationOptional
                        .map { DateTime(it.createdDate.toEpochMilli()) }
                        .map(DateTime::toDate)
                },
                { date -> swrveTracker.setDateAttribute(codeLastIssued, date) },
                {}
            )
    }

    /**
     * Like trackVoucherIssueDate, this never removes code_latest. A null voucher leaves the last
     * code in place.
     */
    private fun trackVoucherCode() {
        rewardsRepository.onMoviesVoucherChanged()
            .map { Optional.ofNullable(it) }
            .asObservable()
            .bindOptional(
                { voucherCodeInformationOptional -> voucherCodeInformationOptional.map(MoviesVoucher::voucherCode) },
                { voucherCode -> swrveTracker.setStringAttribute(codeLatest, voucherCode) },
                {}
            )
    }

    /**
     * user_status maps UnavailableSubscriptions to "guest" and EmptySubscriptions to "unknown".
     * CustomerOrMember gets a text built from its member names. Only the current value of the pair
     * is used.
     */
    private fun applyAccountType(accountTypeChange: CurrentAndPrevious<SubscriptionStatus?>) {
        swrveTracker.setStringAttribute(userStatus,
            when (val currentVal = accountTypeChange.currentVal!!) {
                UnavailableSubscriptions -> guestAccount
                is CustomerOrMember -> describeMembership(currentVal)
                EmptySubscriptions -> unknownStatus
            }
        )
        // logged_in is false only for EmptySubscriptions. A guest state therefore reports true.
        swrveTracker.setBooleanAttribute(
            loggedIn,
            accountTypeChange.currentVal != EmptySubscriptions
        )
    }

    /**
     * Sorts the member names so the text does not depend on their order. For example, ["plus",
     * "movies"] becomes "movies and plus member", while ["movies"] alone becomes just "member".
     */
    private fun describeMembership(customerOrMember: CustomerOrMember) =
        MemberNameList.memberNames(customerOrMember)
            .sorted()
            .let { memberNames ->
                if (memberNames.isEmpty()) {
                    // With no member names, a CustomerOrMember is reported as a plain "customer".
                    customerAccount
                } else {
                    memberNames
                        .joinToString(" and ")
                        .let { list ->
                            if (list == "movies") {
                                "member"
                            } else {
                                "$list member"
                            }
                        }
                }
            }

    /**
     * Because bindOptional seeds an empty value, customer_id is removed first. It is set again
     * once an identity emits.
     */
    private fun trackCustomerId() {
        userSessionRepository.observeIdentity()
            .map { Optional.ofNullable(it) }
            .asObservable()
            .bindOptional(
                { identity -> identity.map(Identity::customerId) },
                { customerId -> swrveTracker.setStringAttribute(customerIdKey, customerId) },
                { swrveTracker.removeAttribute(customerIdKey) }
            )
    }

    /**
     * Each membership-list emission is reduced to the first MOVIES membership, mapped to
     * membership details. The status check collapses that to Optional<Unit>, so the key is set to
     * true on a match and false otherwise. This includes the seeded empty value, which writes
     * false at startup.
     */
    private fun trackMembershipStatus(membershipStatus: MembershipStatus, key: String) {
        rewardsRepository.onMembershipsChanged()
            .map {
                it?.firstOrNull {
                    it.membershipType == MembershipType.MOVIES
                }
                    ?.let(moviesMembershipMapper::toMembershipDetails)
            }
            .map { Optional.ofNullable(it) }
            .asObservable()
            .bindOptional(
                { optionalMembershipDetails ->
                    optionalMembershipDetails
                        .map { moviesMembership -> moviesMembership.status }
                        .flatMap { status ->
                            if (status == membershipStatus) {
                                // Optional<Unit> carries only "matched". With distinctUntilChanged
                                // upstream, the boolean is written only when the match flips.
                                Optional.of(Unit)
                            } else {
                                Optional.empty()
                            }
                        }
                },
                { swrveTracker.setBooleanAttribute(key, true) },
                { swrveTracker.setBooleanAttribute(key, false) }
            )
    }

    /**
     * The expiry date is converted from UTCDateTime to a java.util.Date. The attribute is removed
     * when there is no MOVIES membership.
     */
    private fun trackMembershipExpiry() {
        rewardsRepository.onMembershipsChanged()
            .map {
                it?.firstOrNull {
                    it.membershipType == MembershipType.MOVIES
                }
                    ?.let(moviesMembershipMapper::toMembershipDetails)
            }
            .map { Optional.ofNullable(it) }
            .asObservable()
            .bindOptional(
                { membershipOptional -> membershipOptional.map(Membership2::expiryDate).map(UTCDateTime::toJavaDate) },
                { date -> swrveTracker.setDateAttribute(membershipExpirationDate, date) },
                { swrveTracker.removeAttribute(membershipExpirationDate) }
            )
    }

    private fun trackFirstName() {
        userSessionRepository.observeIdentity()
            .map { Optional.ofNullable(it) }
            .asObservable()
            .bindOptional(
                { identity -> identity.map { it.body?.firstName ?: "" } },
                { firstName -> swrveTracker.setStringAttribute(swrvePersonalisationToken, firstName) },
                { swrveTracker.removeAttribute(swrvePersonalisationToken) }
            )
    }

    @SuppressLint("CheckResult")
    private fun trackLocationOptIn() {
        // Unlike bindOptional, there is no seeded value, so nothing is written until the
        // permission source first emits. Repeated equal values are dropped.
        applicationRepository.observeLocationPermission()
            .distinctUntilChanged()
            .subscribe { optedIn -> swrveTracker.setBooleanAttribute(locationOptIn, optedIn) }
    }

    /**
     * Same MOVIES-membership lookup as the status and expiry trackers, but it reports the
     * membership id.
     */
    private fun trackMembershipId() {
        rewardsRepository.onMembershipsChanged()
            .map {
                it?.firstOrNull {
                    it.membershipType == MembershipType.MOVIES
                }
                    ?.let(moviesMembershipMapper::toMembershipDetails)
            }
            .map { Optional.ofNullable(it) }
            .asObservable()
            .bindOptional(
                { membershipOptional -> membershipOptional.map(Membership2::membershipId) },
                { membershipId -> swrveTracker.setStringAttribute(membershipIdKey, membershipId) },
                { swrveTracker.removeAttribute(membershipIdKey) }
            )
    }

    @SuppressLint("CheckResult")
    private fun trackPushOptIn() {
        // The boolean written here replaces the string "true" that start() puts under the same
        // key.
        applicationRepository.observeNotificationPermission()
            .distinctUntilChanged()
            .subscribe { optedIn -> swrveTracker.setBooleanAttribute(pushOptIn, optedIn) }
    }

    // Starts with an empty value, then reports each distinct transformed value, or its absence.
    private fun <T : Any, R : Any> Observable<Optional<T>>.bindOptional(
        transformFunction: (Optional<T>) -> Optional<R>,
        valuePresentConsumer: (R) -> Unit,
        valueNotPresentRunnable: () -> Unit
    ) {
        // The seeded empty value goes through transformFunction too, so every transform must
        // accept an empty Optional. distinctUntilChanged compares the transformed Optionals, not
        // the raw source values. In the subscriber, run returns Unit, which is non-null, so the
        // elvis branch runs only when unwrap gives null.
        startWith(Optional.empty<T>())
            .map(transformFunction)
            .distinctUntilChanged()
            .subscribe { optionalValue ->
                optionalValue
                    .unwrap()
                    ?.run(valuePresentConsumer)
                    ?: valueNotPresentRunnable()
            }
    }

    /**
     * Written straight to Swrve on every call, with no de-duplication.
     */
    fun recordCinemaSearch(cinema: String) {
        swrveTracker.setStringAttribute(lastSearchedCinema, cinema)
    }

    fun recordFilmSearch(film: String) {
        swrveTracker.setStringAttribute(lastSearchedMovie, film)
    }

    /**
     * Swrve attribute keys, followed by the three user_status values set by applyAccountType and
     * describeMembership.
     */
    companion object {
        /*
            Swrve Keys
         */
        private const val pushOptIn = "optin_push"
        private const val locationOptIn = "optin_location"
        private const val swrvePersonalisationToken = "first_name"
        private const val membershipExpirationDate = "membership_expiration_date"
        private const val membershipIdKey = "membership_id"
        private const val customerIdKey = "customer_id"
        private const val membershipExpired = "membership_expired"
        private const val membershipRevoked = "membership_revoked"
        private const val lastSearchedMovie = "last_searched.movie"
        private const val lastSearchedCinema = "last_searched.cinema"
        private const val codeLastIssued = "code_last_issued"
        private const val codeLatest = "code_latest"
        private const val userStatus = "user_status"
        private const val loggedIn = "logged_in"
        /**
         * guestAccount, customerAccount and unknownStatus are attribute values, not keys.
         */
        private const val guestAccount = "guest"
        private const val customerAccount = "customer"
        private const val unknownStatus = "unknown"
    }
}
