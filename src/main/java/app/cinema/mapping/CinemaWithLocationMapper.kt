/*
 * Turns a cinema-with-location domain object into its home UI model, keeping id and name as they
 * are. The address parts that are present are joined into one comma-separated line. A non-null
 * distance becomes an annotated string: a rounded number, a space, then a unit label fetched
 * through the string resolver.
 */
package app.cinema.mapping

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import cinema.CinemaAddress
import cinema.CinemaWithLocation
import movies.home.CinemaWithLocationUiModel
import analytics5.StringResolver
import strings.StringRes
import java.text.DecimalFormat
import javax.inject.Inject

class CinemaWithLocationMapper @Inject constructor(
    private val resourceProvider: StringResolver
) {

    fun map(cinemaWithLocation: CinemaWithLocation): CinemaWithLocationUiModel =
        CinemaWithLocationUiModel(
            id = cinemaWithLocation.id,
            name = cinemaWithLocation.name,
            address = formatAddress(cinemaWithLocation.address),
            distance = formatDistance(cinemaWithLocation.distance)
        )

    /**
     * Null parts are skipped, not blanked. For example, a null address with city "City" and
     * postCode "PC1" gives "City, PC1", and three null parts give an empty string.
     */
    private fun formatAddress(cinemaAddress: CinemaAddress): String {
        return buildList {
            cinemaAddress.address?.let { add(it) }
            cinemaAddress.city?.let { add(it) }
            cinemaAddress.postCode?.let { add(it) }
        }.joinToString(separator = ", ")
    }

    private fun formatDistance(distance: Float?): AnnotatedString {
        if (distance == null) {
            return AnnotatedString("")
        }

        // Ten or more drops the fraction, so 12.6 gives "13"; below ten, one decimal shows only if
        // it is not zero, so 3.0 gives "3" and 3.24 gives "3.2".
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
