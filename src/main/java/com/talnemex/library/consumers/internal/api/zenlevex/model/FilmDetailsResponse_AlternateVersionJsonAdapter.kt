/*
 * Converts between a three-key JSON object and FilmDetailsResponse.AlternateVersion. Unlike the
 * parent film adapter, every key is required and must not be null. An explicit null fails as soon
 * as it is read. An absent key fails after the object has been closed. Unknown keys are skipped.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FilmDetailsResponse_AlternateVersionJsonAdapter(moshi: Moshi) : JsonAdapter<FilmDetailsResponse.AlternateVersion>() {

    /**
     * The index of each name in this list is the branch number used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("film_id", "film_name",
        "version_type")

    /**
     * This adapter is built for the primitive Int type with no null handling. The explicit null
     * check in fromJson is what turns a null into a reported error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "filmId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "filmName")

    override fun fromJson(reader: JsonReader): FilmDetailsResponse.AlternateVersion {
        var filmId: Int? = null
        var filmName: String? = null
        var versionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    filmId = intAdapter.fromJson(reader)
                    // The error names both the Kotlin property and the JSON key, and includes the
                    // reader's current path.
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
                2 -> {
                    versionType = stringAdapter.fromJson(reader)
                    if (versionType == null) {
                        throw Util.unexpectedNull("versionType", "version_type", reader)
                    }
                }
                -1 -> {
                    // An unmatched name is still pending after selectName, so it is skipped first,
                    // then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked in key order, so only the first missing key is reported. For
        // example, {"film_name":"x"} fails on film_id even though version_type is also absent.
        if (filmId == null) {
            throw Util.missingProperty("filmId", "film_id", reader)
        } else if (filmName == null) {
            throw Util.missingProperty("filmName", "film_name", reader)
        } else if (versionType == null) {
            throw Util.missingProperty("versionType", "version_type", reader)
        }
        return FilmDetailsResponse.AlternateVersion(filmId, filmName, versionType)
    }

    /**
     * The non-null properties are always written in the same order as options. A null top-level
     * value needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FilmDetailsResponse.AlternateVersion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("film_id")
        intAdapter.toJson(writer, value_.filmId)
        writer.name("film_name")
        stringAdapter.toJson(writer, value_.filmName)
        writer.name("version_type")
        stringAdapter.toJson(writer, value_.versionType)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 58 is 21 for "GeneratedJsonAdapter(", 36 for the qualified class name and 1
        // for the closing parenthesis.
        return buildString(58) {
            append("GeneratedJsonAdapter(")
            append("FilmDetailsResponse.AlternateVersion")
            append(')')
        }
    }
}
