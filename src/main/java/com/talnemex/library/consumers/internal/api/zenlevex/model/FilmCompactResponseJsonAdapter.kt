/*
 * Converts between JSON and FilmCompactResponse by streaming through a JsonReader or JsonWriter.
 * Reading walks the object's names, hands the films array to a list adapter obtained from the
 * Moshi instance, skips every other name, and fails if films is null or absent. Writing emits only
 * the films key.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FilmCompactResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FilmCompactResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("films")

    /**
     * Each array element is converted by whatever adapter Moshi resolves for JsonFilmCompact; this
     * adapter handles only the outer object.
     */
    private val filmsAdapter: JsonAdapter<List<FilmCompactResponse.JsonFilmCompact>> =
        moshi.adapter<List<FilmCompactResponse.JsonFilmCompact>>(
            Types.newParameterizedType(
                List::class.java,
                FilmCompactResponse.JsonFilmCompact::class.java
            ), emptySet(), "films"
        )

    /**
     * Capacity 41 is the exact length of the result: 21 for GeneratedJsonAdapter(, 19 for
     * FilmCompactResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FilmCompactResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FilmCompactResponse {
        var films: List<FilmCompactResponse.JsonFilmCompact>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    films = filmsAdapter.fromJson(reader)
                    if (films == null) {
                        throw Util.unexpectedNull("films", "films", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A films key that never appeared leaves films null here and raises missingProperty; if
        // the key repeats, the last array read is kept.
        return FilmCompactResponse(
                films = films ?: throw Util.missingProperty("films", "films", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FilmCompactResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("films")
        filmsAdapter.toJson(writer, value_.films)
        writer.endObject()
    }
}
