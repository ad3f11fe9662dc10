/*
 * Holds one film's details as an immutable value: a flat record plus nested value types for
 * versions, people, genres, images and trailers. Every type here is a data class, so equality,
 * hashing and copy cover all constructor properties, including whole lists.
 */
package app.booking

/**
 * Most lists are non-null and may be empty, but showings is nullable, so absent differs from
 * empty. The four ctmEligible flags are nullable, giving a third unknown state, while ctmOmitMedia
 * always has a value. durationMinutes and releaseDate are strings, so callers must parse them.
 */
data class FilmDao(
    val filmId: Int,
    val filmName: String?,
    val synopsisLong: String?,
    val ageAdvisory: String?,
    val ageRating: String?,
    val alternateVersions: List<AlternateVersion>,
    val cast: List<Cast>,
    val ctmOmitMedia: Boolean,
    val ctmEligibleGenre: Boolean?,
    val ctmEligibleDay: Boolean?,
    val ctmEligibleFormat: Boolean?,
    val ctmEligibleFilm: Boolean?,
    val directors: List<Director>,
    val distributor: String?,
    val distributorId: Int?,
    val durationMinutes: String?,
    val genres: List<Genre>,
    val images: List<Image>,
    val primaryImage: Image?,
    val producers: List<Producer>,
    val releaseDate: String?,
    val rentRakFilmId: Int?,
    val showDates: List<String>,
    val showings: List<Showing>?,
    val status: AuthStatus?,
    val trailers: List<Trailer>,
    val versionType: String?,
    val writers: List<Writer>
) {
    /**
     * Nested classes are not inner, so they can be built without a FilmDao instance.
     */
    data class AlternateVersion(
        val filmId: Int,
        val filmName: String,
        val versionType: String
    )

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

    /**
     * Only filmImage is required; size and type details may be null.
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

    data class Trailer(
        val filmTrailer: String,
        val quality: String,
        val region: String,
        val trailerImage: String,
        val version: Int
    )

    data class Writer(
        val writerId: Int,
        val writerName: String
    )
}
