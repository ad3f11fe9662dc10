package app.text

import app.discovery.Coordinates
import app.discovery.UserLocation2
import javax.inject.Inject
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

class DistanceCalculator @Inject constructor() {

    /**
     * Full decimal-degrees to kilometres using the spherical law of cosines
     *
     * @param lat1 latitude of the first location
     * @param lon1 longitude of the first location
     * @param lat2 latitude of the second location
     * @param lon2 longitude of the second location
     *
     * @return distance in kilometres between both locations
     */
    private fun haversineKm(lat1: Float, lon1: Float, lat2: Float, lon2: Float): Float {
        // Radius in kilometres; every distance scales linearly with it.
        val earthRadiusAtMiddleOfUk = 6371F

        val lat1Rad = lat1.toRadians()
        val lon1Rad = lon1.toRadians()
        val lat2Rad = lat2.toRadians()
        val lon2Rad = lon2.toRadians()

        // Rounding can push the cosine slightly outside [-1, 1], where acos is NaN
        val centralAngleCos =
            (sin(lat1Rad) * sin(lat2Rad) + cos(lat1Rad) * cos(lat2Rad) * cos(lon1Rad - lon2Rad)).coerceIn(-1.0, 1.0)

        // Identical points give cosine 1 and acos 0, so the distance is exactly 0.
        return (
            earthRadiusAtMiddleOfUk * acos(centralAngleCos)
            ).toFloat()
    }

    /**
     * Full decimal-degrees to miles using the spherical law of cosines
     *
     * @param lat1 latitude of the first location
     * @param lon1 longitude of the first location
     * @param lat2 latitude of the second location
     * @param lon2 longitude of the second location
     *
     * @return distance in miles between both locations
     */
    private fun distanceInMiles(lat1: Float, lon1: Float, lat2: Float, lon2: Float): Float {
        val distKm = haversineKm(lat1, lon1, lat2, lon2)
        return kmToMiles(distKm)
    }

    /**
     * Distance in miles between both locations, rounded to one decimal place.
     */
    fun distanceBetween(from: Coordinates, to: UserLocation2): Float {
        // The formula is symmetric, so swapping the two locations gives the same result.
        return roundTo1dp(
            distanceInMiles(
                from.latitude, from.longitude,
                to.latitude, to.longitude
            )
        )
    }

    /**
     * Float times the Double PI yields Double, so trigonometry runs in double precision.
     */
    private fun Float.toRadians(): Double = this * (PI / 180)

    private fun kmToMiles(distanceInKm: Float): Float {
        // 1.609344 km per mile, e.g. 16.09344 km gives 10 miles.
        return distanceInKm / 1.609344F
    }

    private fun roundTo1dp(float: Float): Float {
        // Nearest tenth, e.g. 3.46 becomes 34.6, then 35, then 3.5; a NaN input throws here.
        return (float * 10F).roundToInt() / 10F
    }
}
