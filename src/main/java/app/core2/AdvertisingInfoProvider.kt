/*
 * Contract for fetching an advertising ID together with whether tracking by it is allowed.
 */
package app.core2

interface AdvertisingInfoProvider {
  fun getAdvertisingInfo(): AdvertisingInfo?

  data class AdvertisingInfo(
    val advertisingId: String,
    val isAdvertisingTrackingEnabled: Boolean
  )
}
