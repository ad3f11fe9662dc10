/*
 * Describes the JSON body of a film-details reply as Moshi data classes: one top-level record that
 * nests lists of images, trailers, genres, people and alternate versions. Each
 * @JsonClass(generateAdapter = true) class gets a generated adapter, and each @Json name binds a
 * snake_case key to a camelCase property. All top-level properties are nullable, so absent or null
 * keys come through as null, while the nested records use non-null fields that their adapters
 * require.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and has no default, so the generated adapter sets null for any key
 * the reply omits or sends as null instead of failing. durationMins and releaseDate stay as raw
 * strings and are not parsed here.
 */
@JsonClass(generateAdapter = true)
data class FilmDetailsResponse(
    @Json(name = "film_id") val filmId: Int?,
    @Json(name = "film_name") val filmName: String?,
    @Json(name = "rentrak_film_id") val rentrakFilmId: Int?,
    @Json(name = "version_type") val versionType: String?,
    @Json(name = "synopsis_long") val synopsisLong: String?,
    @Json(name = "distributor_id") val distributorId: Int?,
    @Json(name = "distributor") val distributor: String?,
    @Json(name = "release_date") val releaseDate: String?,
    @Json(name = "age_rating") val ageRating: String?,
    @Json(name = "age_advisory") val ageAdvisory: String?,
    @Json(name = "duration_mins") val durationMins: String?,
    @Json(name = "ctm_eligible_genre") val ctmEligibleGenre: Boolean?,
    @Json(name = "ctm_eligible_day") val ctmEligibleDay: Boolean?,
    @Json(name = "ctm_eligible_format") val ctmEligibleFormat: Boolean?,
    @Json(name = "ctm_eligible_film") val ctmEligibleFilm: Boolean?,
    @Json(name = "ctm_omit_media") val ctmOmitMedia: Boolean?,
    @Json(name = "film_image") val filmImage: String?,
    @Json(name = "film_image_height") val filmImageHeight: Int?,
    @Json(name = "film_image_width") val filmImageWidth: Int?,
    @Json(name = "images") val images: List<Image>?,
    @Json(name = "trailers") val trailers: Trailers?,
    @Json(name = "genres") val genres: List<Genre>?,
    @Json(name = "cast") val cast: List<Cast>?,
    @Json(name = "directors") val directors: List<Director>?,
    @Json(name = "producers") val producers: List<Producer>?,
    @Json(name = "writers") val writers: List<Writer>?,
    @Json(name = "show_dates") val showDates: List<String>?,
    @Json(name = "showings") val showings: ShowingResponse?,
    @Json(name = "alternate_versions") val alternateVersions: List<AlternateVersion>?,
    @Json(name = "status") val statusResponse: StatusResponse?
) {

    // Unlike the parent, every field here is non-null, so the generated adapter throws
    // JsonDataException when any key is missing or null, and that error stops decoding of the
    // whole response.
    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "image_id") val imageId: String,
        @Json(name = "size_category") val sizeCategory: String,
        @Json(name = "img_type") val imgType: String,
        @Json(name = "film_image") val filmImage: String,
        @Json(name = "film_image_height") val filmImageHeight: Int,
        @Json(name = "film_image_width") val filmImageWidth: Int
    )

    // Both quality lists are optional, and the JSON key "med" is read into the property named
    // medium.
    @JsonClass(generateAdapter = true)
    data class Trailers(
        @Json(name = "high") val high: List<Trailer>?,
        @Json(name = "med") val medium: List<Trailer>?
    ) {

        /**
         * All five fields are required, and version must be a JSON number that fits an Int.
         */
        @JsonClass(generateAdapter = true)
        data class Trailer(
            @Json(name = "film_trailer") val filmTrailer: String,
            @Json(name = "trailer_image") val trailerImage: String,
            @Json(name = "version") val version: Int,
            @Json(name = "quality") val quality: String,
            @Json(name = "region") val region: String
        )
    }

    // Genre, Cast, Director, Producer and Writer each pair a required integer id with a required
    // name, so a single entry that lacks either key fails the whole parse.
    @JsonClass(generateAdapter = true)
    data class Genre(
        @Json(name = "genre_id") val genreId: Int,
        @Json(name = "genre_name") val genreName: String
    )

    @JsonClass(generateAdapter = true)
    data class Cast(
        @Json(name = "cast_id") val castId: Int,
        @Json(name = "cast_name") val castName: String
    )

    @JsonClass(generateAdapter = true)
    data class Director(
        @Json(name = "director_id") val directorId: Int,
        @Json(name = "director_name") val directorName: String
    )

    @JsonClass(generateAdapter = true)
    data class Producer(
        @Json(name = "producer_id") val producerId: Int,
        @Json(name = "producer_name") val producerName: String
    )

    @JsonClass(generateAdapter = true)
    data class Writer(
        @Json(name = "writer_id") val writerId: Int,
        @Json(name = "writer_name") val writerName: String
    )

    @JsonClass(generateAdapter = true)
    data class ShowDate(
        @Json(name = "date") val date: String
    )

    // Repeats the top-level film_id, film_name and version_type keys, but here all three are
    // required rather than nullable.
    @JsonClass(generateAdapter = true)
    data class AlternateVersion(
        @Json(name = "film_id") val filmId: Int,
        @Json(name = "film_name") val filmName: String,
        @Json(name = "version_type") val versionType: String
    )
}
