/*
 * Reads and writes CinemaShowTimesResponse as a JSON object with a single "films" key. The list,
 * and each FilmDetailsResponse in it, goes through one adapter obtained from Moshi. fromJson skips
 * every other key and leaves films null when the key is absent, and toJson writes just that one
 * key.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CinemaShowTimesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CinemaShowTimesResponse>() {

    private val options = JsonReader.Options.of("films")

    /**
     * Resolved for the parameterized type List<FilmDetailsResponse>. Moshi supplies the element
     * adapter through this lookup.
     */
    private val nullableListOfNullableFilmDetailsResponseAdapter = moshi.adapter<List<FilmDetailsResponse>>(Types.newParameterizedType(List::class.java, FilmDetailsResponse::class.java), emptySet(), "films")

    override fun fromJson(reader: JsonReader): CinemaShowTimesResponse {
        var films: List<FilmDetailsResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> films = nullableListOfNullableFilmDetailsResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the whole unknown value, however deeply it is nested, after
                    // skipName has consumed its key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CinemaShowTimesResponse(
                films = films
        )
    }

    override fun toJson(writer: JsonWriter, value_: CinemaShowTimesResponse?) {
        // A null response throws rather than producing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("films")
        nullableListOfNullableFilmDetailsResponseAdapter.toJson(writer, value_.films)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 is the label length: 21 for the prefix, 23 for "CinemaShowTimesResponse" and 1 for
        // the closing parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("CinemaShowTimesResponse").append(')')
        }
    }
}
