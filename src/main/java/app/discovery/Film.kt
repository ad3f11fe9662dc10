/*
 * Holds the full record of one film as immutable data classes: flat fields on Film plus nested
 * lists of people, genres, versions, images and trailers. No logic runs here, since equality, copy
 * and toString come from the data class declarations. Nullable fields may be absent, and showings
 * can be null while showDates is always a list.
 */
package app.discovery

import java.time.LocalDate

/**
 * durationMinutes is kept as a String, not a number; images groups lists under string keys,
 * separate from the single nullable primaryImage.
 */
data class Film(
        val id: String,
        val name: String,
        val synopsisLong: String,
        val ageAdvisory: String?,
        val ageRating: String,
        val alternateVersions: List<AlternateVersion>,

        val cast: List<Cast>,
        val ctmOmitMedia: Boolean,
        val ctmEligibleGenre: Boolean,
        val ctmEligibleDay: Boolean,
        val ctmEligibleFormat: Boolean,
        val ctmEligibleFilm: Boolean,

        val directors: List<Director>,
        val distributor: String?,
        val distributorId: Int?,
        val durationMinutes: String?,
        val genres: List<Genre>,
        val images: Map<String, List<Image>>,
        val primaryImage: Image?,
        val producers: List<Producer>,
        val releaseDate: LocalDate?,
        val rentRakFilmId: Int?,
        val showDates: List<LocalDate>,
        val showings: List<Showing>?,

        val trailers: List<Trailer>,
        val versionType: String?,
        val writers: List<Writer>
)
{
    data class Cast(
            val castId: Int,
            val castName: String
    )

    data class Director(
            val directorId: Int,
            val directorName: String
    )

    data class Genre(
            val genreId: Int,
            val genreName: String


    )

    data class Writer(
            val writerId: Int,
            val writerName: String

    )

    /**
     * filmId here is an Int, while Film.id is a String, so matching them needs a conversion.
     */
    data class AlternateVersion(
            val filmId: Int,
            val filmName: String,
            val versionType: String
    )

    /**
     * Only filmImage is required; size and type fields are nullable.
     */
    data class Image(
            val filmImage: String,
            val filmImageHeight: Int?,
            val filmImageWidth: Int?,
            val imageId: String?,
            val imgType: String?,
            val sizeCategory: String?
    )

    data class Producer(
            val producerId: Int,
            val producerName: String

    )

    /**
     * Every trailer field is non-null, and version is an Int.
     */
    data class Trailer(
            val filmTrailer: String,
            val quality:String,
            val region: String,
            val trailerImage: String,
            val version:Int
    )
}
