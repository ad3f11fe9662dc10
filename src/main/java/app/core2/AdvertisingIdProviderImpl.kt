/*
 * Reads the device advertising ID from Google Play services. When the ID cannot be used, it falls
 * back to an empty ID with tracking disabled.
 */
package app.core2

import android.app.Application
import app.logging.AppLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import javax.inject.Inject

class AdvertisingIdProviderImpl @Inject constructor(
  private val application: Application,
  private val logger: AppLogger
) : AdvertisingInfoProvider {
  override fun getAdvertisingInfo(): AdvertisingInfoProvider.AdvertisingInfo {
    var adId = ""
    var adIdTrackingEnabled = false
    try {
      // The ID is kept only if the info is non-null and limit-ad-tracking is off; otherwise both
      // defaults stay.
      AdvertisingIdClient.getAdvertisingIdInfo(application.applicationContext).takeIf { it?.isLimitAdTrackingEnabled == false }?.id
        ?.let { advId ->
          adId = advId
          adIdTrackingEnabled = true
        }
    } catch (e: Exception) {
      logger.log("Unable to get advertising Id", e)
    }
    return AdvertisingInfoProvider.AdvertisingInfo(
      advertisingId = adId,
      isAdvertisingTrackingEnabled = adIdTrackingEnabled
    )
  }
}
