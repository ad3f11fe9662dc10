/*
 * Declares app-wide state: the installation identity and date, onboarding and login flags,
 * location and notification permission answers with observable streams, a remote-config update
 * flag and a startup-screen visit counter compared against a threshold. Blocking getters return
 * stored values; observe methods return Rx streams.
 */
package app.comparison2

import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime

interface ApplicationRepository {
    fun getInstallationUuid(): String
    fun setLocationPermissionGranted()
    fun logIn()
    fun observeStartupThreshold(): Single<Boolean>
    fun isOnboardingCompleted(): Boolean
    fun isNotificationPermissionRejected(): Boolean
    fun getInstallationDate(): DateTime
    fun markRemoteConfigUpdateRequired()
    fun setLocationPermissionRejected()
    fun clearRemoteConfigUpdateRequired()
    fun isLocationPermissionRejected(): Boolean
    fun incrementStartupScreenCount()
    fun observeLocationPermission(): Observable<Boolean>
    fun resetStartupScreenCount()
    fun setNotificationPermissionRejected()
    fun setOnboardingCompleted()
    fun isRemoteConfigUpdateRequired(): Boolean
    fun setNotificationPermissionGranted()
    fun observeNotificationPermission(): Observable<Boolean>
    fun isLoggedIn(): Boolean
}
