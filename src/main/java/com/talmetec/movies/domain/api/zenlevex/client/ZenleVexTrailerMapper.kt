/*
 * Picks the trailers to keep from a trailers response by merging the main and additional lists,
 * grouping them by version, and returning the versions in descending order.
 */
package com.talmetec.movies.domain.api.zenlevex.client

import com.talmetec.movies.domain.api.zenlevex.proxy.film.FilmDetailsResponse
import core.common.util.uri.toUriOrNull

object ZenleVexTrailerMapper {

    // Keeps one trailer per version, preferring high quality over medium
    fun parseTrailers(input: FilmDetailsResponse.TrailersDto): List<Film.Trailer> =
        (input.trailers.orEmpty() + input.additionalTrailers.orEmpty()).mapNotNull {
            // Entries whose video or image URL cannot be parsed are dropped before grouping.
            val url = it.url.toUriOrNull() ?: return@mapNotNull null
            val imageUrl = it.imageUrl.toUriOrNull() ?: return@mapNotNull null
            it.quality to Film.Trailer(url, it.version, imageUrl)
        }.groupBy { it.second.version }
            .mapNotNull {
                // A version with no HIGH or MEDIUM entry is left out; for version "B" with a
                // MEDIUM entry and then a HIGH entry, the HIGH one wins.
                it.value.find { it.first == FilmDetailsResponse.TrailerQuality.HIGH }
                    ?: it.value.find { it.first == FilmDetailsResponse.TrailerQuality.MEDIUM }
            }
            .map { it.second }
            .sortedByDescending { it.version }

}
