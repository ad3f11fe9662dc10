/*
 * ZenleVexCinemaMapper turns CinemaResponse objects into the app's cinema models: plain, located,
 * detailed, favourite, nearest and showtime variants. Located variants go through
 * parseCinemaWithLocation, which requires lat and lng. Fields a model cannot do without are
 * checked by requireValue, which tags each check with the target model's class name from the
 * companion constants. List parsers keep the input order and return an empty list for empty input.
 */
package com.talmetec.movies.domain.api.zenlevex.client

import com.talmetec.core.domain.models.location.LatLng
import com.talmetec.core.domain.serialization.JsonMandatoryValueMapper
import com.talmetec.movies.domain.api.zenlevex.proxy.response.CinemaResponse
import com.talmetec.movies.domain.models.cinema.CinemaAddress
import com.talmetec.movies.domain.models.cinema.Cinema
import com.talmetec.movies.domain.models.cinema.ClosestShowingCinema
import com.talmetec.movies.domain.models.cinema.DetailedCinema
import com.talmetec.movies.domain.models.cinema.FavouriteCinema
import com.talmetec.movies.domain.models.cinema.DalvaVoCinema
import com.talmetec.movies.domain.models.cinema.LiveSearchCinema
import com.talmetec.movies.domain.models.cinema.LocatedCinema
import com.talmetec.movies.domain.models.cinema.NearestCinema
import java.util.ArrayList
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * jsonMandatoryValueMapper decides what happens when a required field is null; this class only
 * supplies the field and model names.
 */
class ZenleVexCinemaMapper @Inject constructor(private val jsonMandatoryValueMapper: JsonMandatoryValueMapper) {

    private fun parseCinemaAddress(cinema: CinemaResponse): CinemaAddress {
        return CinemaAddress(
            cinema.address,
            cinema.city,
            cinema.county,
            cinema.postcode
        )
    }

    /**
     * relatedClass names the model being built, so a missing lat or lng is reported against that
     * model. Both coordinates are narrowed to Float for LatLng.
     */
    private fun parseCinemaWithLocation(cinema: CinemaResponse, relatedClass: String): Cinema {
        return LocatedCinema(
            cinema.cinemaId,
            cinema.cinemaName,
            cinema.available,
            cinema.distance,
            parseCinemaAddress(cinema),
            LatLng(
                requireValue(cinema.lat, "lat", relatedClass).toFloat(),
                requireValue(cinema.lng, "lng", relatedClass).toFloat()
            )
        )
    }

    /**
     * Needs no coordinates, so a response without lat or lng still parses here.
     */
    fun parseLiveSearchCinema(cinema: CinemaResponse): LiveSearchCinema {
        return LiveSearchCinema(
            cinema.cinemaId,
            cinema.cinemaName,
            cinema.available,
            cinema.distance,
            parseCinemaAddress(cinema)
        )
    }

    /**
     * Each cinema is wrapped with its location, so every entry must carry lat and lng.
     */
    fun parseClosestShowingCinema(cinemas: List<CinemaResponse>): List<ClosestShowingCinema> {
        val results: MutableList<ClosestShowingCinema> = ArrayList(cinemas.size)

        for (cinema in cinemas) {
            results.add(ClosestShowingCinema(parseCinemaWithLocation(cinema, CLOSEST_SHOWING_CLASS_NAME)))
        }

        return results
    }

    /**
     * showDates is mandatory, but an empty list is accepted and gives a DetailedCinema with no
     * dates.
     */
    fun parseDetailedCinema(cinema: CinemaResponse): DetailedCinema {
        val releaseDates = requireValue(cinema.showDates, "showDates", DETAIL_CLASS_NAME)
        return DetailedCinema(
            parseCinemaWithLocation(cinema, DETAIL_CLASS_NAME),
            // Dates that fail to parse are skipped
            releaseDates
                .mapNotNullTo(ArrayList<DateTime>()) {
                    // Returns null for text not in year-month-day form, and mapNotNullTo drops it;
                    // three entries with one malformed give two dates.
                    ZenleVexDateMapper.parseMoronicSimpleZenleVexShortDate(it.date)
                }
        )
    }

    /**
     * Besides lat and lng, the active flag is required here.
     */
    fun parseFavouriteCinema(cinema: CinemaResponse): FavouriteCinema {
        return FavouriteCinema(
            parseCinemaWithLocation(cinema, FAVOURITE_CLASS_NAME),
            requireValue(cinema.active, "active", FAVOURITE_CLASS_NAME)
        )
    }

    /**
     * Same loop as parseClosestShowingCinema, but missing coordinates are reported against
     * NearestCinema.
     */
    fun parseNearestCinema(cinemas: List<CinemaResponse>): List<NearestCinema> {
        val results: MutableList<NearestCinema> = ArrayList(cinemas.size)

        for (cinema in cinemas) {
            results.add(NearestCinema(parseCinemaWithLocation(cinema, NEAREST_CLASS_NAME)))
        }

        return results
    }

    /**
     * Builds each cinema without coordinates, so only the showings field is required here.
     */
    fun parseDalvaVoCinema(cinemas: List<CinemaResponse>): List<DalvaVoCinema> {
        val results: MutableList<DalvaVoCinema> =
            ArrayList(cinemas.size)

        for (cinema in cinemas) {
            // Checked per cinema: one cinema without showings is enough to stop the whole list
            // from being built.
            val showings = requireValue(
                cinema.showings,
                "showings",
                SHOW_TIMES_CLASS_NAME
            )
            results.add(
                DalvaVoCinema(
                    cinema.cinemaId,
                    cinema.cinemaName,
                    cinema.available,
                    cinema.distance,
                    ZenleVexShowingMapper.parseShowings(showings)
                )
            )
        }

        return results
    }

    /**
     * Every check is tagged with the "ZenleVex" source, so a missing-field report names provider,
     * field and target model.
     */
    private fun <T> requireValue(nullableValue: T?, fieldName: String, className: String): T {
        return jsonMandatoryValueMapper.requireMandatoryValue(nullableValue, "ZenleVex", fieldName, className)
    }

    /**
     * Plain strings, not class references: renaming a model class leaves these names unchanged in
     * missing-field reports.
     */
    private companion object {
        private const val CLOSEST_SHOWING_CLASS_NAME =
            "com.talmetec.movies.domain.models.cinema.ClosestShowingCinema"
        private const val DETAIL_CLASS_NAME =
            "com.talmetec.movies.domain.models.cinema.DetailedCinema"
        private const val FAVOURITE_CLASS_NAME =
            "com.talmetec.movies.domain.models.cinema.FavouriteCinema"
        private const val NEAREST_CLASS_NAME =
            "com.talmetec.movies.domain.models.cinema.NearestCinema"
        private const val SHOW_TIMES_CLASS_NAME =
            "com.talmetec.movies.domain.models.cinema.DalvaVoCinema"
    }
}
