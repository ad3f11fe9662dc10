/*
 * Computes the great-circle distance between two latitude/longitude points in degrees, using the
 * spherical law of cosines on an Earth radius of 6371 km. The kilometre result is rounded to four
 * decimals, and the mile result divides that already rounded figure by the km-per-mile factor and
 * rounds again.
 */
package meals.pizzadelivery

import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.roundToLong
import kotlin.math.sin

class DistanceCalculator {

    private companion object {
        private const val KM_IN_MILES = 1.609344f
        private const val EARTH_RADIUS_KM = 6371
    }

    /**
     * Multiplies by 10 once per decimal, rounds to a Long, then divides back. For 2 decimals,
     * 3.14159 becomes 314.159, then 314, then 3.14. The answer is still a Float, so it may not
     * print exactly.
     */
    private fun Float.roundToDecimals(numeroDecimales: Int): Float {
        var multiplicadorDecimales = 1f
        repeat(numeroDecimales) {
            multiplicadorDecimales *= 10f
        }
        return (this * multiplicadorDecimales).roundToLong() / multiplicadorDecimales
    }

    fun distanceKm(
        latitude1: Float,
        longitude1: Float,
        latitude2: Float,
        longitude2: Float
    ): Float {
        val latitude1Rads = latitude1.toRadians()
        val longitude1Rads = longitude1.toRadians()
        val latitude2Rads = latitude2.toRadians()
        val longitude2Rads = longitude2.toRadians()

        // Rounding can push the cosine slightly outside [-1, 1], which would make acos return NaN
        return (EARTH_RADIUS_KM * acos(
            (sin(latitude1Rads) * sin(latitude2Rads) +
                    cos(latitude1Rads) * cos(latitude2Rads) * cos(longitude1Rads - longitude2Rads))
                .coerceIn(-1.0, 1.0)
        ).toFloat()).roundToDecimals(4)
    }

    fun distanceMiles(
        latitude1: Float,
        longitude1: Float,
        latitude2: Float,
        longitude2: Float
    ): Float {
        // The input is the rounded kilometre value; for example, 1.609344 km gives exactly 1.0
        // mile.
        return (distanceKm(
            latitude1,
            longitude1,
            latitude2,
            longitude2
        ) / KM_IN_MILES).roundToDecimals(4)
    }

    /**
     * Multiplies by a Double, so the result is a Double; for example, 180 gives π.
     */
    private fun Float.toRadians() = this * (Math.PI / 180)
}
