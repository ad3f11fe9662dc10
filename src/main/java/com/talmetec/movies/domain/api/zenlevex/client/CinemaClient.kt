/*
 * Declares cinema lookups that each return a Single. The nearest and participating-nearest queries
 * take raw coordinates and a count. Live search, favourites and detail take a nullable
 * GeoLocation, so callers may omit a position. Films are listed per cinema id, with the date
 * passed as a string.
 */
package com.talmetec.movies.domain.api.zenlevex.client

import com.talmetec.core.domain.location.model.GeoLocation
import com.talmetec.movies.domain.cinema.model.DetailedCinema
import com.talmetec.movies.domain.cinema.model.FavouriteCinema
import com.talmetec.movies.domain.cinema.model.LiveSearchCinema
import com.talmetec.movies.domain.cinema.model.NearestCinema
import io.reactivex.Single

interface CinemaClient {

    fun getNearestCinemas(lat: Double, lon: Double, count: Int): Single<List<NearestCinema>>

    fun getNearestParticipatingCinemas(
        lat: Double,
        lon: Double,
        count: Int
    ): Single<List<NearestCinema>>

    fun searchLiveCinemas(
        query: String,
        count: Int,
        location: GeoLocation?
    ): Single<List<LiveSearchCinema>>

    fun getFavouritesCinemas(
        cinemaIds: List<String>,
        location: GeoLocation?
    ): Single<List<FavouriteCinema>>

    fun getCinemaDetail(
        cinemaId: String,
        location: GeoLocation?
    ): Single<DetailedCinema>

    fun getFilmsForCinema(
        cinemaId: String,
        date: String
    ): Single<List<Film>>
}
