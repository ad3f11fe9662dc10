/*
 * Supplies the user's location as a Rx Single, either reading the provider's last known fix or
 * requesting a fresh one, with the other as fallback. Fixes less accurate than 200 metres are
 * rejected and reported to analytics in 50-metre buckets. Every successful fetch is stored in the
 * shared cache that getUserLocation reads. Any final failure reaches callers as
 * LocationDisabledException, and refresh failures are logged and, on timeout, tracked.
 */
package app.comparison2

import android.location.Location
import app.di.singletons.LocationProvider
import app.di.singletons.UserLocationMapper
import app.firebase.tracking.FirebaseEventsTracker
import app.logging.AppLogger
import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.core.domain.exceptions.LocationDisabledException
import com.talmetec.core.domain.exceptions.LocationInaccurateException
import concurrency.SchedulerProvider
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One for the app: each screen's fetch fills the cache that the others read.
 */
@Singleton
class LocationRepository @Inject constructor(
    private val locationProvider: LocationProvider,
    private val locationMapper: UserLocationMapper,
    private val schedulersProvider: SchedulerProvider,
    private val logger: AppLogger,
    private val firebaseEventsTracker: FirebaseEventsTracker
) : UserLocationRepository {

    /**
     * Null until the first successful fetchUserLocation, and then replaced by each later success.
     */
    private var cachedLocation: UserLocation? = null

    /**
     * Needs a successful fetchUserLocation first, otherwise the !! throws.
     */
    override fun getUserLocation(): UserLocation = cachedLocation!!

    override fun fetchUserLocation(
        forceRefresh: Boolean,
        timeoutMillis: Long
    ): Single<UserLocation> = getLocationWithFallback(forceRefresh, timeoutMillis)
        .doOnSuccess { cachedLocation = it }
        .doOnSuccess { Timber.d("getLocation success: %s", it) }
        .doOnError { Timber.w(it, "getLocation error") }
        .onErrorResumeNext {
            // Callers never see the raw provider error, only a LocationDisabledException that
            // wraps it.
            mapToDomainException(it)
        }


    private fun getLocationWithFallback(
        forceRefresh: Boolean,
        timeoutMillis: Long
    ): Single<UserLocation> {
        // True tries a fresh fix and falls back to the last known one; false does the reverse
        // order.
        return when (forceRefresh) {
            true -> requestUpdatedLocation(timeoutMillis)
                .doOnSubscribe { Timber.v("Requesting updated location...") }
                .doOnSuccess { Timber.v("Updated location %s: ", it) }
                .doOnError { Timber.v(it, "Could not update location") }
                .onErrorResumeNext { updateThrowable ->
                    getLastKnownLocation()
                        .doOnSuccess { reportUpdateFailure(updateThrowable, previousLocationExists = true) }
                        .doOnError {
                            // Reports the original update error, not the last-known error, noting
                            // that no usable previous location existed.
                            reportUpdateFailure(updateThrowable, previousLocationExists = false)
                        }
                }
            false -> getLastKnownLocation()
                .doOnSuccess { Timber.v("Cached location %s: ", it) }
                .onErrorResumeNext {
                    requestUpdatedLocation(timeoutMillis)
                        .doOnError {
                            // Reached only when the last known location was missing or inaccurate
                            // and the fresh request also failed.
                            reportTimeOutError(it, refreshRequired = false, previousLocationExists = false)
                        }
                }
        }
    }

    /**
     * Inaccurate fixes are skipped rather than failing, so if no accurate one arrives the timeout
     * ends the Single with a TimeoutException.
     */
    private fun requestUpdatedLocation(timeoutMillis: Long): Single<UserLocation> =
        locationProvider.getLocationWithTimeout(timeoutMillis)
            .filter { it.isAccurate() }
            .map { locationMapper.toUserLocation(it) }
            .firstOrError()
            .timeout(
                timeoutMillis, TimeUnit.MILLISECONDS,
                schedulersProvider.computation()
            )

    /**
     * Has a side effect: each rejected fix fires an analytics event.
     */
    private fun Location.isAccurate(): Boolean {
        return accuracy.let { accuracy ->
            when {
                accuracy <= THRESHOLD_ACCURACY_METERS -> true
                else -> {
                    trackInaccurateLocation(accuracy = accuracy.toInt())
                    false
                }
            }
        }
    }

    private fun trackInaccurateLocation(accuracy: Int) {
        val info = mapOf(
            "event_type" to "info",
            "accuracyRange" to formatAccuracyRange(accuracy)
        )
        firebaseEventsTracker.trackEvent("User_Inaccurate_Location", info)
    }

    /**
     * Buckets start at the 200-metre threshold in 50-metre steps. For example, 275 moves from
     * 200–250 to 250–300 and gives "251 - 300", while 600 gives "500+".
     */
    private fun formatAccuracyRange(accuracy: Int): String {
        var startRange = THRESHOLD_ACCURACY_METERS.toInt()
        var endRange = startRange + 50
        while (accuracy > endRange && accuracy <= 500) {
            startRange = endRange
            endRange += 50
        }
        return if (accuracy > 500) "500+" else "${startRange + 1} - $endRange"
    }

    private fun getLastKnownLocation(): Single<UserLocation> =
        locationProvider.getLastKnownLocation()
            .filter { it.isAccurate() }
            .switchIfEmpty(Single.defer {
                // Deferred so the exception is built only when the filter leaves nothing, meaning
                // no last known fix or an inaccurate one.
                Single.error<Location>(LocationInaccurateException())
            })
            .map {
                locationMapper.toUserLocation(it)
            }

    private fun reportTimeOutError(
        throwable: Throwable,
        refreshRequired: Boolean,
        previousLocationExists: Boolean
    ) {
        // Every failure is logged, but only timeouts are sent to analytics.
        logger.log("Location refresh failed", throwable)
        if (throwable is TimeoutException) {
            firebaseEventsTracker.trackEvent(
                "User_Location_Request_Timeout",
                mapOf(
                    "event_type" to "info",
                    "refreshRequired" to refreshRequired,
                    "validPreviousLocationExists" to previousLocationExists
                )
            )
        }

    }


    /**
     * Used only on the forced-refresh path, so refreshRequired is always true here.
     */
    private fun reportUpdateFailure(
        throwable: Throwable,
        previousLocationExists: Boolean
    ) {
        reportTimeOutError(
            throwable = throwable,
            refreshRequired = true,
            previousLocationExists = previousLocationExists
        )
    }

    /**
     * Has no specific cases, so every throwable becomes a LocationDisabledException with the
     * original as its cause.
     */
    private fun mapToDomainException(throwable: Throwable): Single<UserLocation> {
        return when (throwable) {

            else -> Single.error(LocationDisabledException(throwable))
        }
    }

    companion object {
        /**
         * Fixes with a reported accuracy up to and including this many metres count as accurate.
         */
        private const val THRESHOLD_ACCURACY_METERS = 200f
    }
}
