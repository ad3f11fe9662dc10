/*
 * Reads and writes one compact film entry as a JSON object. fromJson stores each recognized key in
 * a local nullable variable while scanning and builds the data class only after endObject, so key
 * order in the input does not matter. Four adapters from the Moshi instance do the value
 * conversion: an int adapter and a string adapter for the required id and name, and nullable
 * string and int adapters shared by the nine optional fields. toJson writes all eleven keys in a
 * fixed order.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FilmCompactResponse_JsonFilmCompactJsonAdapter(moshi: Moshi) : JsonAdapter<FilmCompactResponse.JsonFilmCompact>() {

    /**
     * selectName returns the position of a name in this list, so this order must match the when
     * branches in fromJson; for example, film_image is index 6 and fills filmImage, and any name
     * not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("film_id", "film_name",
            "release_date", "timescount", "age_rating", "age_rating_image", "film_image", "film_image_height", "film_image_width", "film_trailer", "synopsis_long")

    /**
     * Resolved with the primitive int type for the non-null filmId, while nullableIntAdapter uses
     * the boxed type so it can carry null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "filmId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "filmName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "releaseDate")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "timesCount")

    /**
     * Capacity 57 equals the result length: 21 for GeneratedJsonAdapter(, 35 for
     * FilmCompactResponse.JsonFilmCompact and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("FilmCompactResponse.JsonFilmCompact").append(')')
    }

    override fun fromJson(reader: JsonReader): FilmCompactResponse.JsonFilmCompact {
        // All locals start as null so the checks after the loop can tell an absent key from a
        // present one; a repeated key overwrites the earlier value.
        var filmId: Int? = null
        var filmName: String? = null
        var releaseDate: String? = null
        var timesCount: Int? = null
        var ageRating: String? = null
        var ageRatingImage: String? = null
        var filmImage: String? = null
        var filmImageHeight: Int? = null
        var filmImageWidth: Int? = null
        var filmTrailer: String? = null
        var synopsisLong: String? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    filmId = intAdapter.fromJson(reader)
                    // A film_id that decodes to null is rejected at once with unexpectedNull,
                    // which is a different error from the missingProperty raised later when the
                    // key never appears.
                    if (filmId == null) {
                        throw Util.unexpectedNull("filmId", "film_id", reader)
                    }
                }
                1 -> {
                    filmName = stringAdapter.fromJson(reader)
                    if (filmName == null) {
                        throw Util.unexpectedNull("filmName", "film_name", reader)
                    }
                }
                // Optional fields accept both JSON null and absence, and leave the local null in
                // either case.
                2 -> {
                    releaseDate = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    timesCount = nullableIntAdapter.fromJson(reader)
                }
                4 -> ageRating = nullableStringAdapter.fromJson(reader)
                5 -> ageRatingImage = nullableStringAdapter.fromJson(reader)
                6 -> filmImage = nullableStringAdapter.fromJson(reader)
                7 -> filmImageHeight = nullableIntAdapter.fromJson(reader)
                8 -> filmImageWidth = nullableIntAdapter.fromJson(reader)
                9 -> filmTrailer = nullableStringAdapter.fromJson(reader)
                10 -> synopsisLong = nullableStringAdapter.fromJson(reader)

            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // skipValue consumes a whole nested object or array, so an unknown structured
                // field does not leave the reader inside it.
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Only filmId and filmName can fail here; for example, an object holding only film_name
        // raises missingProperty for filmId.
        return FilmCompactResponse.JsonFilmCompact(
                filmId = filmId ?: throw Util.missingProperty("filmId", "film_id", reader),
                filmName = filmName ?: throw Util.missingProperty("filmName", "film_name", reader),
                releaseDate = releaseDate,
                timesCount = timesCount,
                ageRating = ageRating,
                ageRatingImage = ageRatingImage,
                filmImage = filmImage,
                filmImageHeight = filmImageHeight,
                filmImageWidth = filmImageWidth,
                filmTrailer = filmTrailer,
                synopsisLong = synopsisLong
        )
    }

    override fun toJson(writer: JsonWriter, value_: FilmCompactResponse.JsonFilmCompact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including optional ones that hold null; whether those null pairs
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("film_id")
        intAdapter.toJson(writer, value_.filmId)
        writer.name("film_name")
        stringAdapter.toJson(writer, value_.filmName)
        writer.name("release_date")
        nullableStringAdapter.toJson(writer, value_.releaseDate)
        writer.name("timescount")
        nullableIntAdapter.toJson(writer, value_.timesCount)
        writer.name("age_rating")
        nullableStringAdapter.toJson(writer, value_.ageRating)
        writer.name("age_rating_image")
        nullableStringAdapter.toJson(writer, value_.ageRatingImage)
        writer.name("film_image")
        nullableStringAdapter.toJson(writer, value_.filmImage)
        writer.name("film_image_height")
        nullableIntAdapter.toJson(writer, value_.filmImageHeight)
        writer.name("film_image_width")
        nullableIntAdapter.toJson(writer, value_.filmImageWidth)
        writer.name("film_trailer")
        nullableStringAdapter.toJson(writer, value_.filmTrailer)
        writer.name("synopsis_long")
        nullableStringAdapter.toJson(writer, value_.synopsisLong)
        writer.endObject()
    }
}
