/*
 * Converts between a film-details JSON object and a FilmDetailsResponse, one key at a time.
 * Reading and writing use the same snake_case key names and the same order. Each value is handed
 * to an adapter fetched once from the Moshi instance in the constructor, so nested images,
 * trailers, people lists, showings and status are parsed by their own adapters. Every property is
 * optional when reading: a key that is missing or null leaves that argument null. Writing emits
 * all thirty keys.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FilmDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FilmDetailsResponse>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so a new
     * key must be appended at the end with a matching branch there and a writer.name call in
     * toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("film_id", "film_name",
        "rentrak_film_id", "version_type", "synopsis_long", "distributor_id", "distributor",
        "release_date", "age_rating", "age_advisory", "duration_mins", "ctm_eligible_genre",
        "ctm_eligible_day", "ctm_eligible_format", "ctm_eligible_film", "ctm_omit_media",
        "film_image", "film_image_height", "film_image_width", "images", "trailers", "genres",
        "cast", "directors", "producers", "writers", "show_dates", "showings",
        "alternate_versions", "status")

    /**
     * The boxed Integer type is used, so a JSON null reads back as null rather than failing. The
     * same instance also serves rentrak_film_id, distributor_id, film_image_height and
     * film_image_width.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "filmId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "filmName")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "ctmEligibleGenre")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi builds a list adapter that runs
     * the Image adapter on each array entry. The genre, cast, director, producer, writer and
     * alternate-version lists below are built the same way.
     */
    private val imagesAdapter: JsonAdapter<List<FilmDetailsResponse.Image>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FilmDetailsResponse.Image::class.java),
            emptySet(), "images")

    private val trailersAdapter: JsonAdapter<FilmDetailsResponse.Trailers?> =
        moshi.adapter(FilmDetailsResponse.Trailers::class.java, emptySet(), "trailers")

    private val genresAdapter: JsonAdapter<List<FilmDetailsResponse.Genre>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FilmDetailsResponse.Genre::class.java),
            emptySet(), "genres")

    private val castAdapter: JsonAdapter<List<FilmDetailsResponse.Cast>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FilmDetailsResponse.Cast::class.java),
            emptySet(), "cast")

    private val directorsAdapter: JsonAdapter<List<FilmDetailsResponse.Director>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FilmDetailsResponse.Director::class.java),
            emptySet(), "directors")

    private val producersAdapter: JsonAdapter<List<FilmDetailsResponse.Producer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FilmDetailsResponse.Producer::class.java),
            emptySet(), "producers")

    private val writersAdapter: JsonAdapter<List<FilmDetailsResponse.Writer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FilmDetailsResponse.Writer::class.java),
            emptySet(), "writers")

    private val showDatesAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "showDates")

    /**
     * Nested objects are handed over whole, so the whole showings subtree is consumed by the
     * ShowingResponse adapter.
     */
    private val showingsAdapter: JsonAdapter<ShowingResponse?> =
        moshi.adapter(ShowingResponse::class.java, emptySet(), "showings")


    private val alternateVersionsAdapter: JsonAdapter<List<FilmDetailsResponse.AlternateVersion>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FilmDetailsResponse.AlternateVersion::class.java),
            emptySet(), "alternateVersions")

    private val statusAdapter: JsonAdapter<StatusResponse?> =
        moshi.adapter(StatusResponse::class.java, emptySet(), "statusResponse")

    /**
     * Each local starts as null and keeps that value unless its key appears, so an empty object {}
     * yields a FilmDetailsResponse whose arguments are all null. No presence check follows the
     * loop.
     */
    override fun fromJson(reader: JsonReader): FilmDetailsResponse {
        var filmId: Int? = null
        var filmName: String? = null
        var rentrakFilmId: Int? = null
        var versionType: String? = null
        var synopsisLong: String? = null
        var distributorId: Int? = null
        var distributor: String? = null
        var releaseDate: String? = null
        var ageRating: String? = null
        var ageAdvisory: String? = null
        var durationMins: String? = null
        var ctmEligibleGenre: Boolean? = null
        var ctmEligibleDay: Boolean? = null
        var ctmEligibleFormat: Boolean? = null
        var ctmEligibleFilm: Boolean? = null
        var ctmOmitMedia: Boolean? = null
        var filmImage: String? = null
        var filmImageHeight: Int? = null
        var filmImageWidth: Int? = null
        var images: List<FilmDetailsResponse.Image>? = null
        var trailers: FilmDetailsResponse.Trailers? = null
        var genres: List<FilmDetailsResponse.Genre>? = null
        var cast: List<FilmDetailsResponse.Cast>? = null
        var directors: List<FilmDetailsResponse.Director>? = null
        var producers: List<FilmDetailsResponse.Producer>? = null
        var writers: List<FilmDetailsResponse.Writer>? = null
        var showDates: List<String>? = null
        var showings: ShowingResponse? = null
        var alternateVersions: List<FilmDetailsResponse.AlternateVersion>? = null
        var status: StatusResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index. For example,
            // "release_date" returns 7 and is stored in releaseDate. A name that is not in the
            // list returns -1.
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> filmId = intAdapter.fromJson(reader)
                1 -> filmName = stringAdapter.fromJson(reader)
                2 -> rentrakFilmId = intAdapter.fromJson(reader)
                3 -> versionType = stringAdapter.fromJson(reader)
                4 -> synopsisLong = stringAdapter.fromJson(reader)
                5 -> distributorId = intAdapter.fromJson(reader)
                6 -> distributor = stringAdapter.fromJson(reader)
                7 -> releaseDate = stringAdapter.fromJson(reader)
                8 -> ageRating = stringAdapter.fromJson(reader)
                9 -> ageAdvisory = stringAdapter.fromJson(reader)
                10 -> durationMins = stringAdapter.fromJson(reader)
                11 -> ctmEligibleGenre = booleanAdapter.fromJson(reader)
                12 -> ctmEligibleDay = booleanAdapter.fromJson(reader)
                13 -> ctmEligibleFormat = booleanAdapter.fromJson(reader)
                14 -> ctmEligibleFilm = booleanAdapter.fromJson(reader)
                15 -> ctmOmitMedia = booleanAdapter.fromJson(reader)
                16 -> filmImage = stringAdapter.fromJson(reader)
                17 -> filmImageHeight = intAdapter.fromJson(reader)
                18 -> filmImageWidth = intAdapter.fromJson(reader)
                19 -> images = imagesAdapter.fromJson(reader)
                20 -> trailers = trailersAdapter.fromJson(reader)
                21 -> genres = genresAdapter.fromJson(reader)
                22 -> cast = castAdapter.fromJson(reader)
                23 -> directors = directorsAdapter.fromJson(reader)
                24 -> producers = producersAdapter.fromJson(reader)
                25 -> writers = writersAdapter.fromJson(reader)
                26 -> showDates = showDatesAdapter.fromJson(reader)
                27 -> showings = showingsAdapter.fromJson(reader)
                28 -> alternateVersions = alternateVersionsAdapter.fromJson(reader)
                29 -> status = statusAdapter.fromJson(reader)
                -1 -> {
                    // After a -1 result the name has not been consumed, so it must be skipped
                    // before its value. skipValue also steps over a whole nested array or object,
                    // so unknown keys of any shape are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This must run after hasNext returns false, which closes the object so the reader is
        // positioned on whatever follows it.
        reader.endObject()
        // The arguments are positional, so their order must match the constructor's parameter
        // order. Two neighbouring values of the same type could be swapped without any compile
        // error.
        return FilmDetailsResponse(filmId, filmName, rentrakFilmId, versionType, synopsisLong,
            distributorId, distributor, releaseDate, ageRating, ageAdvisory, durationMins,
            ctmEligibleGenre, ctmEligibleDay, ctmEligibleFormat, ctmEligibleFilm, ctmOmitMedia,
            filmImage, filmImageHeight, filmImageWidth, images, trailers, genres, cast,
            directors, producers, writers, showDates, showings, alternateVersions,
            status)
    }

    /**
     * A null top-level value is rejected here. Callers that need to write null must use
     * nullSafe(), which writes a JSON null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: FilmDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options, including null properties. Each null
        // goes through its adapter, so whether the key appears in the output follows the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("film_id")
        intAdapter.toJson(writer, value_.filmId)
        writer.name("film_name")
        stringAdapter.toJson(writer, value_.filmName)
        writer.name("rentrak_film_id")
        intAdapter.toJson(writer, value_.rentrakFilmId)
        writer.name("version_type")
        stringAdapter.toJson(writer, value_.versionType)
        writer.name("synopsis_long")
        stringAdapter.toJson(writer, value_.synopsisLong)
        writer.name("distributor_id")
        intAdapter.toJson(writer, value_.distributorId)
        writer.name("distributor")
        stringAdapter.toJson(writer, value_.distributor)
        writer.name("release_date")
        stringAdapter.toJson(writer, value_.releaseDate)
        writer.name("age_rating")
        stringAdapter.toJson(writer, value_.ageRating)
        writer.name("age_advisory")
        stringAdapter.toJson(writer, value_.ageAdvisory)
        writer.name("duration_mins")
        stringAdapter.toJson(writer, value_.durationMins)
        writer.name("ctm_eligible_genre")
        booleanAdapter.toJson(writer, value_.ctmEligibleGenre)
        writer.name("ctm_eligible_day")
        this.booleanAdapter.toJson(writer, value_.ctmEligibleDay)
        writer.name("ctm_eligible_format")
        this.booleanAdapter.toJson(writer, value_.ctmEligibleFormat)
        writer.name("ctm_eligible_film")
        this.booleanAdapter.toJson(writer, value_.ctmEligibleFilm)
        writer.name("ctm_omit_media")
        this.booleanAdapter.toJson(writer, value_.ctmOmitMedia)
        writer.name("film_image")
        stringAdapter.toJson(writer, value_.filmImage)
        writer.name("film_image_height")
        intAdapter.toJson(writer, value_.filmImageHeight)
        writer.name("film_image_width")
        intAdapter.toJson(writer, value_.filmImageWidth)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("trailers")
        trailersAdapter.toJson(writer, value_.trailers)
        writer.name("genres")
        genresAdapter.toJson(writer, value_.genres)
        writer.name("cast")
        castAdapter.toJson(writer, value_.cast)
        writer.name("directors")
        directorsAdapter.toJson(writer, value_.directors)
        writer.name("producers")
        producersAdapter.toJson(writer, value_.producers)
        writer.name("writers")
        writersAdapter.toJson(writer, value_.writers)
        writer.name("show_dates")
        showDatesAdapter.toJson(writer, value_.showDates)
        writer.name("showings")
        showingsAdapter.toJson(writer, value_.showings)
        writer.name("alternate_versions")
        alternateVersionsAdapter.toJson(writer, value_.alternateVersions)
        writer.name("status")
        statusAdapter.toJson(writer, value_.statusResponse)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 19 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("FilmDetailsResponse")
            append(')')
        }
    }
}
