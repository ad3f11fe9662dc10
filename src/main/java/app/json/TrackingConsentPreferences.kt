/*
 * Persists tracking consent in a key-value store: the confirmed record holds the remote consent
 * version and an expiry day, and a separate key holds any outstanding granted-type list. Status is
 * computed on each read by comparing the stored version with the current remote value, then the
 * expiry day with the clock. confirmConsent writes a new record using the remote duration.
 */
package app.json

import account.RemoteConfigProvider
import analytics5.Clock
import app.KeyValueStore
import io.reactivex.Completable
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

internal class TrackingConsentPreferences(
    private val appPreferenceRepository: KeyValueStore,
    private val dateTimeProvider: Clock,
    private val configurationRepository: RemoteConfigProvider,
) : ConsentStateStore {
    /**
     * Day-only pattern: time of day is dropped when storing, and a parsed expiry falls at the
     * start of that day.
     */
    private val dateFormatter by lazy {
        DateTimeFormat.forPattern("dd/MM/yyyy")
    }

    override fun getState(): ConsentStateStore.ConsentStatus {
        val consentState = appPreferenceRepository.get(
            "TRACKING_CONSENT_STATE",
            ConsentStateStore.ConsentStateModel::class.java
        )
        return when (consentState) {
            // A record that was never confirmed maps to NOT_GRANTED, which is distinct from
            // EXPIRED.
            null -> ConsentStateStore.ConsentStatus.NOT_GRANTED
            else -> evaluateConsentState(consentState)
        }
    }

    override fun setOutstandingConsent(outstandingConsentModel: ConsentStateStore.OutstandingConsentModel?) {
        // Null removes the key rather than storing null; each write is committed at once.
        when {
            outstandingConsentModel != null -> {
                val editor = appPreferenceRepository.edit()
                editor.put("OUTSTANDING_CONSENT", outstandingConsentModel)
                editor.commit()
            }
            else -> {
                val editor = appPreferenceRepository.edit()
                editor.remove("OUTSTANDING_CONSENT")
                editor.commit()
            }
        }
    }

    override fun getOutstandingConsent(): ConsentStateStore.OutstandingConsentModel? =
        appPreferenceRepository.get(
            "OUTSTANDING_CONSENT",
            ConsentStateStore.OutstandingConsentModel::class.java
        )

    /**
     * fromCallable defers the write until subscription.
     */
    override fun confirmConsent(): Completable = Completable.fromCallable { storeConfirmedConsent() }

    private fun evaluateConsentState(consentState: ConsentStateStore.ConsentStateModel): ConsentStateStore.ConsentStatus {
        // Any change of the remote version, up or down, expires consent before the date is
        // checked.
        if (consentState.version != configurationRepository.getInt("tracking_consent_version")) {
            Timber.d("userHasConfirmedTrackingConsent. Version does not match. consentState: $consentState")
            return ConsentStateStore.ConsentStatus.EXPIRED
        }
        val expiryDateTime = dateFormatter.parseDateTime(consentState.expiryDate)
        val currentDateTimeUtc = dateTimeProvider.getJodaDateTime()
        // Example: confirming at 14:00 with a 30-day duration stores the day 30 days ahead; status
        // stays GRANTED until the start of that day, 29 days and 10 hours later, and equal times
        // count as EXPIRED.
        return if (currentDateTimeUtc.isBefore(expiryDateTime)) {
            ConsentStateStore.ConsentStatus.GRANTED
        } else {
            Timber.d("userHasConfirmedTrackingConsent. Consent has expired. consentState: $consentState. currentDateTimeUtc: $currentDateTimeUtc")
            ConsentStateStore.ConsentStatus.EXPIRED
        }
    }

    private fun storeConfirmedConsent() {
        // Version and duration are read at confirmation time, so later remote changes affect only
        // the version check in evaluateConsentState.
        val version = configurationRepository.getInt("tracking_consent_version")
        val consentState = ConsentStateStore.ConsentStateModel(
            version,
            dateTimeProvider.getJodaDateTime()
                .plusDays(configurationRepository.getInt("tracking_consent_duration_in_days"))
                .toString(dateFormatter)
        )
        Timber.d(
            "setUserHasConfirmedTrackingConsent. state: $consentState"
        )
        val editor = appPreferenceRepository.edit()
        editor.put(
            "TRACKING_CONSENT_STATE",
            consentState
        )
        editor.commit()
    }

    private companion object
}
