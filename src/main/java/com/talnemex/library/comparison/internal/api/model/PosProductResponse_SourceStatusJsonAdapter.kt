/*
 * Reads and writes the SourceStatus model, whose type and status are both required non-null
 * strings. Unlike the other adapters here, reading fails rather than leaving a property null.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonErrors

class PosProductResponse_SourceStatusJsonAdapter(moshi: Moshi) : JsonAdapter<PosProductResponse.SourceStatus>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "status")

    /**
     * Non-null String adapter, reused for status as well. It can still return null for a JSON
     * null, which the branches turn into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * 53 = 21 + 31 + 1.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("PosProductResponse.SourceStatus").append(')')
    }

    override fun fromJson(reader: JsonReader): PosProductResponse.SourceStatus {
        reader.beginObject()
        var type: String? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A present key with a null value throws at once through unexpectedNull, for
                    // example on {"type":null}.
                    type = this.stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("type", "type",
                        reader)
                }

                1 -> {
                    status = this.stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("status", "status",
                        reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is caught only after the whole object is read: {"type":"a"} fails here
        // with missingProperty for status. type is checked first, so an object lacking both keys
        // reports type.
        return PosProductResponse.SourceStatus(type ?: throw JsonErrors.missingProperty("type", "type", reader), status
            ?: throw JsonErrors.missingProperty("status", "status", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PosProductResponse.SourceStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
