/*
 * Builds the nearest-cinema UI model from a cinema-with-location, passing id, name and the address
 * city through unchanged. The distance follows the same rules as CinemaWithLocationMapper: null
 * gives an empty string, and any other value gives a rounded number, a space and a singular or
 * plural unit label.
 */
package app.cinema.mapping

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import cinema.CinemaWithLocation
import movies.home.NearestCinemaUiModel
import analytics5.StringResolver
import strings.StringRes
import java.text.DecimalFormat
import javax.inject.Inject

class NearestCinemaMapper @Inject constructor(
    private val resourceProvider: StringResolver
) {

    fun map(nearestCinema: CinemaWithLocation): NearestCinemaUiModel =
        NearestCinemaUiModel(
            id = nearestCinema.id,
            name = nearestCinema.name,
            distance = formatDistance(nearestCinema.distance),
            city = nearestCinema.address.city
        )

    private fun formatDistance(distance: Float?): AnnotatedString {
        if (distance == null) {
            return AnnotatedString("")
        }

        // At ten or more the fraction is dropped, so 10.4 shows "10"; below ten, one decimal
        // appears only if it is not zero, so 2.0 shows "2".
        val pattern = if (distance >= 10f) "#" else "0.#"
        val formattedDistance = DecimalFormat(pattern).format(distance)
        val unit = resourceProvider.getString(
            if (formattedDistance == "1") {
                StringRes.distanceUnitSingular
            } else {
                StringRes.distanceUnitPlural
            }
        )

        return buildAnnotatedString {
            append(formattedDistance)
            append(" ")
            append(unit)
        }
    }

    companion object
}
