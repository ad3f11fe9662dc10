/*
 * Converts between a JSON object holding cast_id and cast_name and FilmDetailsResponse.Cast. Both
 * keys are required and must not be null. A JSON null fails as soon as it is read. A missing key
 * fails after the object has been closed. Any other key is skipped.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FilmDetailsResponse_CastJsonAdapter(moshi: Moshi) : JsonAdapter<FilmDetailsResponse.Cast>() {
    /**
     * Index 0 is cast_id and index 1 is cast_name. These must line up with the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cast_id", "cast_name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "castId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "castName")

    override fun fromJson(reader: JsonReader): FilmDetailsResponse.Cast {
        var castId: Int? = null
        var castName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    castId = intAdapter.fromJson(reader)
                    // Rejecting null at once reports the error at the offending value's path,
                    // instead of later as a missing property.
                    if (castId == null) {
                        throw Util.unexpectedNull("castId", "cast_id", reader)
                    }
                }
                1 -> {
                    castName = stringAdapter.fromJson(reader)
                    if (castName == null) {
                        throw Util.unexpectedNull("castName", "cast_name", reader)
                    }
                }
                -1 -> {
                    // Unknown names are left unconsumed by selectName, so the name is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // cast_id is checked first, so {} reports cast_id as missing and never reaches cast_name.
        if (castId == null) {
            throw Util.missingProperty("castId", "cast_id", reader)
        } else if (castName == null) {
            throw Util.missingProperty("castName", "cast_name", reader)
        }
        return FilmDetailsResponse.Cast(castId, castName)
    }

    /**
     * Throws on a null Cast. Otherwise writes both keys in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: FilmDetailsResponse.Cast?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cast_id")
        intAdapter.toJson(writer, value_.castId)
        writer.name("cast_name")
        stringAdapter.toJson(writer, value_.castName)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 46 is 21 for the prefix, 24 for "FilmDetailsResponse.Cast" and 1 for the
        // closing parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(")
            append("FilmDetailsResponse.Cast")
            append(')')
        }
    }
}
