/*
 * Immutable film record carrying release details, show dates, showings, images grouped under
 * string keys, a primary image, trailers, genres and credit names. Film and its nested Genre and
 * Trailer types all implement Serializable, since Java serialization of a Film also has to write
 * each nested object it holds.
 */
package app.film.model

import com.talmetec.movies.domain.api.common.Image
import java.io.Serializable
import java.net.URI
import org.joda.time.DateTime
import org.joda.time.LocalDate

data class Film(
        val id: String,
        val name: String,
        val releaseDate: LocalDate?,
        val ageRating: String,
        val duration: String,
        val synopsisLong: String?,
        val showDates: List<DateTime>,
        val showings: List<Showing>,
        val images: Map<String, List<Image>>,
        val primaryImage: Image?,
        val trailers: List<Trailer>,
        val genres: List<Genre>,
        val castNames: List<String>,
        val directorNames: List<String>,
        val producerNames: List<String>,
        val writerNames: List<String>
) : Serializable {

    data class Genre(
            val id: String,
            val name: String
    ) : Serializable {
        /**
         * The empty companion gives a target for extension functions declared on Genre.Companion.
         */
        companion object;
    }

    data class Trailer(
            val uri: URI,
            val version: String,
            val imageUri: URI?
    ) : Serializable {
        /**
         * Same as Genre: the empty companion only exists so extensions can be attached to
         * Trailer.Companion.
         */
        companion object;
    }

}
