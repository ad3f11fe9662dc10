/*
 * Film holds one film's details, schedule, images, trailers, genres and credits as an immutable
 * value that implements Serializable. The nested Trailer and Genre types are serializable too,
 * each with a fixed version id, so stored instances of them stay readable.
 */
package com.talmetec.movies.domain.api.zenlevex.client

import com.talmetec.movies.domain.api.common.Image
import java.io.Serializable
import java.net.URI
import org.joda.time.DateTime
import org.joda.time.LocalDate

data class Film @JvmOverloads constructor(
    val id: String,
    val name: String,
    val releaseDate: LocalDate?,
    val ageRating: String,
    val duration: Int,
    val synopsisLong: String?,
    val review: String?,
    val showDates: List<DateTime>,
    val showings: List<Showing>,
    val images: Map<String, List<Image>>,
    val primaryImage: Image?,
    val trailers: List<Trailer>,
    val genres: List<Genre>,
    val castNames: List<String>,
    val directorNames: List<String>,
    val producerNames: List<String>,
    val writerNames: List<String>,
) : Serializable {
    /**
     * Trailer pairs a trailer URI and its version label with an optional preview image URI.
     */
    data class Trailer(
        val uri: URI,
        val version: String,
        val imageUri: URI?
    ) : Serializable {
        companion object {
            /**
             * A stored Trailer deserializes only while this value matches the stream's; changing
             * it makes older streams fail with InvalidClassException.
             */
            private const val serialVersionUID: Long = 6976292132267902548L
        }
    }

    data class Genre(
        val id: String,
        val name: String
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = 3855705073770251243L
        }
    }
}
