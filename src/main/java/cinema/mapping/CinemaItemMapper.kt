/*
 * Turns a cinema with its location into the UI model for a nearest-cinema entry. The address parts
 * are joined into one line, and the distance is rounded and given a unit string from the injected
 * resolver. The favourite flag is set when the cinema's id appears in the given list. Only
 * toCinemaItem is public.
 */
package cinema.mapping

import cinema.CinemaAddress
import cinema.CinemaWithLocation
import java.text.DecimalFormat
import javax.inject.Inject
import pridazo.NearestCinemaUiState
import analytics5.StringResolver
import strings.StringRes

class CinemaItemMapper @Inject constructor(
    private val resourceProvider: StringResolver
) {
    companion object

    private fun formatAddress(address: CinemaAddress): String {
        val fullAddress = StringBuilder()

        address.address?.let {
            fullAddress.append(it)
            fullAddress.append(", ")
        }

        address.city?.let {
            fullAddress.append(it)
            fullAddress.append(", ")
        }

        address.postCode?.let {
            fullAddress.append(it)
        }

        // Every present part adds a trailing separator, so the last one is stripped. With only a
        // city C, "C, " becomes "C"; with no parts the result is empty.
        return fullAddress.toString().removeSuffix(", ")
    }

    private fun formatDistance(distance: Float?): String {
        return distance?.run {
            // No decimal place from 10 upwards, at most one below
            val pattern = if (this >= 10.0f) {
                "#"
            } else {
                "0.#"
            }
            // DecimalFormat uses the default locale, so the decimal separator follows it. For
            // example, 12.6 gives "13" and 3.25 gives "3.2".
            DecimalFormat(pattern).format(this)
        }?.run {
            this + " " + resourceProvider.getString(
                if (this == "1") {
                    StringRes.distanceUnitSingular
                } else {
                    StringRes.distanceUnitPlural
                }
            )
        }.orEmpty()
    }

    fun toCinemaItem(nearestCinema: CinemaWithLocation, favouriteCinemasIds: List<String>) =
        NearestCinemaUiState.NearestCinemaUiModel(
            id = nearestCinema.id,
            name = nearestCinema.name,
            distance = formatDistance(nearestCinema.distance),
            address = formatAddress(nearestCinema.address),
            isMarkedAsFavourite = favouriteCinemasIds.contains(nearestCinema.id)
        )
}
