/*
 * Reads and writes ClosestShowingsResponse as a JSON object holding only a "cinemas" key. Each
 * element is handled through the CinemaResponse adapter that Moshi resolves for the list. Unknown
 * keys are skipped, and a missing key leaves cinemas null. toJson writes the same single key, so
 * its output reads back through fromJson.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClosestShowingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClosestShowingsResponse>() {

    private val options = JsonReader.Options.of("cinemas")

    /**
     * The list type is built with Types so that Moshi can find an element adapter for
     * CinemaResponse.
     */
    private val nullableListOfNullableCinemaResponseAdapter = moshi.adapter<List<CinemaResponse>>(Types.newParameterizedType(List::class.java, CinemaResponse::class.java), emptySet(), "cinemas")

    override fun fromJson(reader: JsonReader): ClosestShowingsResponse {
        var cinemas: List<CinemaResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cinemas = nullableListOfNullableCinemaResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together move the reader past an unrecognised key and
                    // all of its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClosestShowingsResponse(
                cinemas = cinemas
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClosestShowingsResponse?) {
        if (value_ == null) {
            // Null input is rejected here; use nullSafe() to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cinemas")
        nullableListOfNullableCinemaResponseAdapter.toJson(writer, value_.cinemas)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 equals 21 for the prefix, plus 23 for "ClosestShowingsResponse", plus 1 for the
        // closing parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("ClosestShowingsResponse").append(')')
        }
    }
}
