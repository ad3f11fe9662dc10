/*
 * Reads and writes Versionable as a JSON object with one integer key, "version", handing the
 * number to Moshi's int adapter. Reading skips unknown keys, rejects a null version and fails if
 * the key is absent; writing rejects a null value.
 */
package com.talnemex.library.usersession.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VersionableJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Versionable>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "version"
    )

    override fun fromJson(reader: JsonReader): Versionable {
        var version: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "version" and -1 for any other key, which is left unread,
            // so skipName and skipValue must both run to keep the reader in step.
            when (reader.selectName(this.options)) {
                0 -> {
                    version = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "version",
                        "version",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // version stays null only when the key never appeared, and then missingProperty throws; if
        // the key repeats, the last value wins.
        var result = Versionable(version = version ?: throw Util.missingProperty("version", "version", reader))
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Versionable?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        this.intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Versionable)"
}
