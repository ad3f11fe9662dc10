/*
 * Turns film responses from the API proxy into domain Film objects, either one per entry of a film
 * list or one from a single details response. parseSingleFilm builds the image map, poster,
 * trailers, release dates and showings. It hands trailers, dates and showings to the trailer, date
 * and showing mappers. Missing list fields become empty lists or an empty map. The class holds no
 * state, so its methods can be called in any order.
 */
package com.talmetec.movies.domain.api.zenlevex.client

import com.talmetec.movies.domain.api.common.Image
import com.talmetec.movies.domain.api.common.Image.ImageSizeType
import com.talmetec.movies.domain.api.zenlevex.proxy.film.FilmDetailsResponse
import com.talmetec.movies.domain.api.zenlevex.proxy.film.FilmListResponse
import core.common.util.uri.toUriOrNull
import java.util.Locale
import javax.inject.Inject

class ZenleVexFilmMapper @Inject constructor() {

    private fun parseGenres(input: List<FilmDetailsResponse.GenreDto>?) =
        input?.map { Film.Genre(it.id, it.name) } ?: emptyList()

    private fun parsePeople(input: List<FilmDetailsResponse.PersonDto>?) =
        input?.map { it.name } ?: emptyList()

    private fun parseSingleImage(it: FilmDetailsResponse.ImageDto): Image {
        // Size labels match case-insensitively, so "Large" or "LARGE" become LARGE, and any other
        // label, such as "small", falls to UNKNOWN.
        val size = when (it.size.lowercase(Locale.UK)) {
            "large" -> ImageSizeType.LARGE
            "medium" -> ImageSizeType.MEDIUM
            else -> ImageSizeType.UNKNOWN
        }
        return Image(it.url, it.id, size, it.width, it.height)
    }

    fun parseListOfFilms(response: FilmListResponse): List<Film> {
        // A null films list gives an empty result instead of failing.
        return response.films?.map { film -> parseSingleFilm(film) } ?: emptyList<Film>()
    }

    fun parseSingleFilm(film: FilmDetailsResponse): Film {
        // Images are keyed by their id, and each key holds a list, so images sharing an id are all
        // kept; the poster lookup below takes the first of them.
        val images = film.images?.map { parseSingleImage(it) }?.groupBy { it.id } ?: emptyMap()

        // A direct poster URL wins over the "<film id>-2" entry of the image map
        val image = if (!film.posterUrl.isNullOrEmpty()) {
            // A poster built from the URL carries the fixed id "id", UNKNOWN size and zero width
            // and height.
            Image(film.posterUrl, "id", ImageSizeType.UNKNOWN, 0, 0)
        } else {
            // For film id 123 the lookup key is "123-2"; if there is no such image, the poster
            // stays null.
            images["${film.id}-2"]?.firstOrNull()
        }


        val trailers = mutableListOf<Film.Trailer>()
        film.trailers?.let { trailers.addAll(ZenleVexTrailerMapper.parseTrailers(it)) }
        // The single trailerUrl is appended after the mapped trailers, with an empty version and
        // no image; a URL that cannot be parsed is skipped.
        film.trailerUrl?.toUriOrNull()?.let { trailers.add(Film.Trailer(it, "", null)) }

        // Dates the date mapper cannot parse come back null and are dropped.
        val releaseDates = film.releaseDates?.mapNotNull {
            ZenleVexDateMapper.parseMoronicSimpleZenleVexShortDate(it.date)
        } ?: emptyList()

        val showings = film.showings?.let { ZenleVexShowingMapper.parseShowings(it) } ?: emptyList()

        // A missing description becomes empty and a missing or non-numeric runtime becomes 0,
        // while a missing synopsis stays null.
        return Film(
            id = film.id,
            title = film.title,
            releaseDate = film.releaseDate,
            description = film.description?.trim() ?: "",
            runTime = film.runtime?.toIntOrNull() ?: 0,
            synopsis = film.synopsis?.trim(),
            rating = film.rating,
            releaseDates = releaseDates,
            showings = showings,
            images = images,
            image = image,
            trailers = trailers,
            genres = parseGenres(film.genres),
            actors = parsePeople(film.actors),
            directors = parsePeople(film.directors),
            writers = parsePeople(film.writers),
            producers = parsePeople(film.producers)
        )
    }

}
