/*
 * Stores app-wide flags, counters and identifiers in the user KeyValueStore, one key per value;
 * each write opens an editor, puts the value and calls apply. The installation date and UUID are
 * created on first read and persisted, so later reads return the same values. Permission setters
 * also push true or false into a BehaviorSubject, which is how observers learn of changes. Logging
 * in also triggers an account-type refresh, but only on the first transition.
 */
package app.comparison2

import app.KeyValueStore
import app.account4.AccountTypeRefresher
import app.core2.UniqueIdProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat
import analytics5.Clock

class ApplicationRepositoryImpl @Inject constructor(
    @Named("user") private val preferenceRepository: KeyValueStore,
    private val dateTimeProvider: Clock,
    private val uniqueIdProvider: UniqueIdProvider,
    private val notifyAccountTypeChangedInteractor: AccountTypeRefresher
) : ApplicationRepository {

    /**
     * Has no initial value, so subscribers receive nothing until a location setter runs on this
     * instance; after that each new subscriber gets the latest value at once.
     */
    private val locationSubject = BehaviorSubject.create<Boolean>()
    private val notificationSubject = BehaviorSubject.create<Boolean>()
    /**
     * ISO 8601 format used both to write and to parse the installation date, so the stored string
     * round-trips.
     */
    private var dateTimeFormatter: DateTimeFormatter = ISODateTimeFormat.dateTime()

    /**
     * Returns the parsed stored date if present; otherwise it takes the current Clock timestamp,
     * persists it and returns that same instance through apply, so later calls read the stored
     * value instead of the clock.
     */
    private fun readInstallationDate(): DateTime {
        val installationDate = preferenceRepository.getString(INSTALLATION_DATE_KEY)?.let(dateTimeFormatter::parseDateTime)
        return installationDate ?: dateTimeProvider.getJodaTimestamp().apply {
            preferenceRepository.edit()
                .putString(INSTALLATION_DATE_KEY, dateTimeFormatter.print(this@apply))
                .apply()
        }
    }

    private fun readOrCreateInstallationUuid(): String {
        return preferenceRepository.getString(INSTALLATION_UUID_KEY) ?: createInstallationUuid()
    }

    /**
     * Generates and stores a new id on every call, replacing any stored one; getInstallationUuid
     * reaches it only when no id is stored yet.
     */
    fun createInstallationUuid(): String {
        val uuid = uniqueIdProvider.generateId()
        val editor = preferenceRepository.edit()
        editor.putString(INSTALLATION_UUID_KEY, uuid)
        editor.apply()
        return uuid
    }

    /**
     * fromCallable defers the read until subscription, so each subscriber sees the count at that
     * moment, not when this method was called.
     */
    private fun createStartupThresholdObservable(): Single<Boolean> =
        Single.fromCallable<Boolean> { hasReachedStartupThreshold() }

    /**
     * True once the count reaches the threshold: after three increments the stored count is 3, and
     * 3 >= 3 gives true, while a reset brings it back to false.
     */
    private fun hasReachedStartupThreshold() = preferenceRepository.getInt(startupScreenCountKey, 0) >= STARTUP_SCREEN_COUNT_THRESHOLD

    override fun getInstallationUuid(): String {
        return readOrCreateInstallationUuid()
    }

    /**
     * Writes only the granted key; the rejected key keeps whatever value it had, so both may read
     * true.
     */
    override fun setLocationPermissionGranted() {
        val editor = preferenceRepository.edit()
        editor.putBoolean(GRANTED_LOCATION_PERMISSION_KEY, true)
        editor.apply()
        locationSubject.onNext(true)
    }

    override fun logIn() {
        // The guard means a second logIn neither rewrites the flag nor triggers another
        // account-type refresh.
        if (!isLoggedIn()) {
            val editor = preferenceRepository.edit()
            editor.putBoolean(LOGGED_IN, true)
            editor.apply()
            notifyAccountTypeChangedInteractor.refreshAccountType()
        }
    }

    override fun observeStartupThreshold(): Single<Boolean> {
        return createStartupThresholdObservable()
    }

    override fun isOnboardingCompleted(): Boolean {
        return preferenceRepository.getBoolean(ONBOARDING_COMPLETED, false)
    }

    override fun isNotificationPermissionRejected(): Boolean {
        return preferenceRepository.getBoolean(NOTIFICATION_PERMISSION_REJECTED, false)
    }

    override fun getInstallationDate(): DateTime {
        return readInstallationDate()
    }

    override fun markRemoteConfigUpdateRequired() {
        val editor = preferenceRepository.edit()
        editor.putBoolean(REMOTE_CONFIG_UPDATE_REQUIRED, true)
        editor.apply()
    }

    override fun setLocationPermissionRejected() {
        val editor = preferenceRepository.edit()
        editor.putBoolean(LOCATION_PERMISSION_REJECTED, true)
        editor.apply()
        locationSubject.onNext(false)
    }

    override fun clearRemoteConfigUpdateRequired() {
        val editor = preferenceRepository.edit()
        editor.putBoolean(REMOTE_CONFIG_UPDATE_REQUIRED, false)
        editor.apply()
    }

    override fun isLocationPermissionRejected(): Boolean {
        return preferenceRepository.getBoolean(LOCATION_PERMISSION_REJECTED, false)
    }

    override fun incrementStartupScreenCount() {
        // Starts from 0 when the key is absent, so the first increment stores 1.
        val count = preferenceRepository.getInt(startupScreenCountKey, 0) + 1
        val editor = preferenceRepository.edit()
        editor.putInt(startupScreenCountKey, count)
        editor.apply()
    }

    override fun observeLocationPermission(): Observable<Boolean> {
        return locationSubject
    }

    /**
     * Stores 0 instead of removing the key, so the threshold check returns false until three more
     * increments.
     */
    override fun resetStartupScreenCount() {
        val editor = preferenceRepository.edit()
        editor.putInt(startupScreenCountKey, 0)
        editor.apply()
    }

    /**
     * Emits false to notification observers after writing the rejected flag; the granted flag is
     * left untouched.
     */
    override fun setNotificationPermissionRejected() {
        val editor = preferenceRepository.edit()
        editor.putBoolean(NOTIFICATION_PERMISSION_REJECTED, true)
        editor.apply()
        notificationSubject.onNext(false)
    }

    override fun setOnboardingCompleted() {
        val editor = preferenceRepository.edit()
        editor.putBoolean(ONBOARDING_COMPLETED, true)
        editor.apply()
    }

    override fun isRemoteConfigUpdateRequired(): Boolean {
        return preferenceRepository.getBoolean(REMOTE_CONFIG_UPDATE_REQUIRED, false)
    }

    override fun setNotificationPermissionGranted() {
        val editor = preferenceRepository.edit()
        editor.putBoolean(NOTIFICATION_PERMISSION_GRANTED, true)
        editor.apply()
        notificationSubject.onNext(true)
    }

    override fun observeNotificationPermission(): Observable<Boolean> {
        return notificationSubject
    }

    override fun isLoggedIn(): Boolean {
        return preferenceRepository.getBoolean(LOGGED_IN, false)
    }

    private companion object {

        private const val INSTALLATION_DATE_KEY = "APPLICATION_INSTALLATION_DATE"
        private const val INSTALLATION_UUID_KEY = "APPLICATION_INSTALLATION_UUID"
        private const val LOCATION_PERMISSION_REJECTED = "REJECTED_LOCATION_PERMISSION_KEY"
        private const val NOTIFICATION_PERMISSION_REJECTED = "REJECTED_NOTIFICATION_PERMISSION_KEY"
        private const val NOTIFICATION_PERMISSION_GRANTED = "GRANTED_NOTIFICATION_PERMISSION_KEY"
        private const val ONBOARDING_COMPLETED = "COMPLETED_ONBOARDING_KEY"
        private const val REMOTE_CONFIG_UPDATE_REQUIRED = "REMOTE_CONFIG_UPDATE_REQUIRED"
        private const val GRANTED_LOCATION_PERMISSION_KEY = "GRANTED_LOCATION_PERMISSION_KEY"
        private const val LOGGED_IN = "LOGGED_IN"

        private const val STARTUP_SCREEN_COUNT_THRESHOLD = 3

        private const val startupScreenCountKey: String = "USER_VISITED_STARTUP_SCREEN_COUNT"
    }
}
