package com.talmetec.movies.domain.api.zenlevex.client

import com.talmetec.movies.domain.models.cinema.ClosestShowingCinema
import com.talmetec.movies.domain.models.cinema.DalvaVoCinema
import i.b.d0
import org.joda.time.DateTime

interface FilmsClient {
    fun getDalvaVo(
        lat: Double,
        lon: Double,
        filmId: String,
        dateTime: DateTime,
        count: Int
    ): d0<List<DalvaVoCinema>>

    fun getFilmDetails(id: String): d0<Film>

    fun getTopFilms(count: Int): d0<List<Film>>
    fun searchLiveFilms(query: String, count: Int): d0<List<Film>>

    fun getComingSoonFilms(count: Int): d0<List<Film>>

    /**
     * Unlike getDalvaVo, this takes no dateTime.
     */
    fun getClosestCinemasForFilmDetails(
        lat: Double,
        lon: Double,
        filmId: String,
        count: Int
    ): d0<List<ClosestShowingCinema>>

    /**
     * voucherCode is the only optional argument; the rest are always required.
     */
    fun getBookNow(
        cinemaId: String,
        filmId: String,
        dateTime: DateTime,
        voucherCode: String?
    ): d0<BookingDetails>
}
