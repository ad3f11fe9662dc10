/*
 * Adapts the ZenlevexProxy endpoints to the FilmsClient and CinemaClient interfaces. The injected
 * mappers turn raw responses into domain cinemas, films and booking data. Each overriding method
 * wraps its work in Single.defer, so coordinates are formatted and the proxy is called only when
 * the returned Single is subscribed. Where a location is optional, a null location selects the
 * proxy variant without latLng. Several cinema queries turn a response with null cinemas into an
 * empty list rather than passing it to a mapper.
 */
package com.talmetec.movies.domain.api.zenlevex.client

import com.talmetec.core.domain.models.location.GeoLocation
import com.talmetec.movies.domain.api.zenlevex.proxy.ZenlevexProxy
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Holds no state beyond the three injected collaborators, and every call builds its request
 * afresh.
 */
class RxZenlevexClient @Inject constructor(
    private val zenlevexProxy: ZenlevexProxy,
    private val cinemaMapper: ZenleVexCinemaMapper,
    private val filmMapper: ZenleVexFilmMapper
) : FilmsClient, CinemaClient {

    // "latitude;longitude" as expected by the ZenleVex API
    private fun formatLatLong(latitude: Double, longitude: Double): String = String.format(
        Locale.ENGLISH,
        "%.6f;%6f",
        latitude,
        longitude
    )

    override fun getCinemaDetail(cinemaId: String, location: GeoLocation?) =
        Single.defer {
            // location?.let yields null when no location is given, and that null picks the branch
            // without coordinates below.
            val latLong = location?.let { formatLatLong(location.latitude, location.longitude) }

            if (latLong != null) {
                zenlevexProxy.getCinemaDetailsWithLocation(
                    cinemaId = cinemaId,
                    latLng = latLong
                )
            } else {
                zenlevexProxy.getCinemaDetails(
                    cinemaId = cinemaId
                )
            }.map(cinemaMapper::parseDetailedCinema)
        }

    override fun getClosestCinemasForFilmDetails(
        latitude: Double,
        longitude: Double,
        filmId: String,
        limit: Int
    ) =
        Single.defer {
            zenlevexProxy.getClosestShowingsForFilm(
                latLng = formatLatLong(latitude, longitude),
                filmId = filmId,
                limit = limit
            )
                .map {
                    // A response whose cinemas list is null becomes an empty list instead of
                    // reaching the mapper.
                    it.cinemas?.let {
                        cinemaMapper.parseClosestShowingCinema(it)
                    } ?: emptyList()
                }
        }

    override fun getComingSoonFilms(count: Int) = Single.defer {
        zenlevexProxy.getComingSoonFilms(
            count = count
        )
            .flatMap {
                // Parsing and sorting run inside fromCallable, so an exception from the mapper or
                // the comparator reaches the subscriber as an error of the resulting Single.
                Single.fromCallable {
                    // Films are ordered by releaseDate, then by name when dates are equal; two
                    // films sharing a date therefore come out alphabetically.
                    filmMapper.parseListOfFilms(it)
                        .sortedWith(compareBy<Film>({ it.releaseDate }, { it.name }))
                }
            }
    }

    override fun getFavouritesCinemas(cinemaIds: List<String>, location: GeoLocation?) =
        Single.defer {
            val latLong = location?.let { formatLatLong(location.latitude, location.longitude) }

            // At most ten cinema ids, separated by "|"
            val limitedCinemaIds = cinemaIds.take(10).joinToString("|")

            // Ids a, b and c become "a|b|c"; with twelve ids, the last two never reach the proxy.
            val favouriteCinemasResponse = if (latLong != null) {
                zenlevexProxy.getFavouriteCinemasWithLocation(
                    cinemaIds = limitedCinemaIds,
                    latLng = latLong
                )
            } else {
                zenlevexProxy.getFavouriteCinemas(
                    cinemaIds = limitedCinemaIds
                )
            }
            // filter turns the Single into a Maybe that completes empty when cinemas is null.
            // switchIfEmpty turns that back into a Single of an empty list, so subscribers get
            // success with no cinemas rather than completion without a value.
            favouriteCinemasResponse
                .filter { it.cinemas != null }
                .map { it.cinemas }
                .map { it.map(cinemaMapper::parseFavouriteCinema) }
                .switchIfEmpty(Single.fromCallable { emptyList() })
        }

    override fun getFilmDetails(id: String) = Single.defer {
        zenlevexProxy.getFilmDetails(id).map(filmMapper::parseSingleFilm)
    }

    override fun getFilmShowtimes(
        latitude: Double,
        longitude: Double,
        filmId: String,
        dateTime: DateTime,
        count: Int
    ) = Single.defer {
        // Joda prints the day in the DateTime's own time zone, so the date sent is the calendar
        // day in that zone, written with dashes.
        val dateString = DateTimeFormat.forPattern("yyyy-MM-dd").print(dateTime)
        zenlevexProxy.getFilmShowtimes(
            latLng = formatLatLong(latitude, longitude),
            filmId = filmId,
            date = dateString,
            count = count
        )
            .map { it.cinemas }
            .map(cinemaMapper::parseDalvaVoCinema)
    }

    /**
     * The date string goes to the proxy unchanged, unlike getFilmShowtimes, which formats a
     * DateTime itself.
     */
    override fun getFilmsForCinema(cinemaId: String, date: String) = Single.defer {
        zenlevexProxy.getCinemaShowTimes(
            cinemaId = cinemaId,
            date = date
        ).map(filmMapper::parseListOfFilms)
    }

    override fun getNearestCinemas(latitude: Double, longitude: Double, count: Int) =
        Single.defer {
            // Uses the same null-to-empty handling as getFavouritesCinemas, but here the whole
            // list goes to parseNearestCinema in one call rather than item by item.
            zenlevexProxy.getNearestCinemas(
                latLng = formatLatLong(latitude, longitude),
                count = count
            )
                .filter { it.cinemas != null }
                .map { it.cinemas }
                .map(cinemaMapper::parseNearestCinema)
                .switchIfEmpty(Single.fromCallable { emptyList() })
        }

    override fun getNearestParticipatingCinemas(latitude: Double, longitude: Double, count: Int) =
        Single.defer {
            // Same pipeline as getNearestCinemas; only the proxy endpoint differs.
            zenlevexProxy.getNearestParticipatingCinemas(
                latLng = formatLatLong(latitude, longitude),
                count = count
            )
                .filter { it.cinemas != null }
                .map { it.cinemas }
                .map(cinemaMapper::parseNearestCinema)
                .switchIfEmpty(Single.fromCallable { emptyList() })
        }

    override fun getTopFilms(count: Int) = Single.defer {
        // Films keep the order parseListOfFilms returns, with no sorting applied here, unlike
        // getComingSoonFilms.
        zenlevexProxy.getTopFilms(
            count = count
        )
            .map(filmMapper::parseListOfFilms)
    }

    override fun searchLiveCinemas(query: String, count: Int, location: GeoLocation?) =
        Single.defer {
            val latLong = location?.let { formatLatLong(location.latitude, location.longitude) }

            // Uses the same optional-location branching as getCinemaDetail, and each returned
            // cinema is parsed separately by parseLiveSearchCinema.
            if (latLong != null) {
                zenlevexProxy.searchLiveCinemasWithLocation(
                    query = query,
                    count = count,
                    latLng = latLong
                )
            } else {
                zenlevexProxy.searchLiveCinemas(
                    query = query,
                    count = count
                )
            }
                .map { it.cinemas }
                .map { it.map(cinemaMapper::parseLiveSearchCinema) }
        }

    override fun searchLiveFilms(query: String, count: Int) = Single.defer {
        zenlevexProxy.searchLiveFilms(
            query = query,
            count = count
        )
            .map(filmMapper::parseListOfFilms)
    }

    override fun getBookNow(
        cinemaId: String,
        filmId: String,
        dateTime: DateTime,
        token: String?
    ) = Single.defer {
        // The booking date uses the compact yyyyMMdd form, unlike the dashed date in
        // getFilmShowtimes, and the time is 24-hour, so 7:05 pm prints as "19:05".
        val date = DateTimeFormat.forPattern("yyyyMMdd").print(dateTime)
        val time = DateTimeFormat.forPattern("HH:mm").print(dateTime)
        // A null token is forwarded as is, and no substitute value is supplied.
        zenlevexProxy.getBookNow(
            cinemaId = cinemaId,
            filmId = filmId,
            date = date,
            time = time,
            token = token
        ).map(ZenleVexBookingMapper::parseBookNow)
    }
}
