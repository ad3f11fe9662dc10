/*
 * Formats an optional coordinate pair as a single latitude;longitude string, or returns an empty
 * string when the pair is null.
 */
package app.model

import app.booking.LatLong
import java.util.Locale
import javax.inject.Inject

class LatLongFormatter @Inject constructor() {
    fun formatLatLong(latLong: LatLong?): String =
        if (latLong != null) {
            // Locale.ENGLISH keeps the decimal point a dot whatever the device locale is. Both
            // values print with six decimals, so 51.5074 and -0.1278 become 51.507400;-0.127800.
            String.format(Locale.ENGLISH, "%.6f;%6f", latLong.latitude, latLong.longitude)
        } else {
            ""
        }
}
