/*
 * Reads and writes Versionable as a JSON object by hand. fromJson walks each field, matching its
 * name against the one-entry options table and skipping unknown fields, then builds the model once
 * the object closes; toJson writes a single-field object. A missing or null version raises Moshi's
 * data exception, and when the key repeats, the last value wins.
 */
package com.talnemex.library.consumers.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VersionableJsonAdapter(moshi: Moshi) : JsonAdapter<Versionable>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "version")

    override fun fromJson(reader: JsonReader): Versionable {
        reader.beginObject()
        var version: Int? = null
        while (reader.hasNext()) {
            // selectName gives the options index, 0 for version, or -1 for any other name, whose
            // name and value are then both consumed.
            when (reader.selectName(options)) {
                0 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "version", "version", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Versionable(
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Versionable?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "Versionable" + ")"
}
