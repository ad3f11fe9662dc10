/*
 * Converts Property to and from a JSON object whose one known member is the required string
 * "token". Other members are skipped on read, and a missing or null token throws.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PropertyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Property>() {
    /**
     * selectName returns each name's index in this list, so 0 means "token" and -1 means any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")
    
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Property").append(')')
    }
    
    override fun fromJson(reader: JsonReader): Property = reader.run {
        beginObject()
        var token: String? = null
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // A present token holding JSON null fails here at once, instead of being
                    // reported as missing at the end.
                    token = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("token",
                            "token", this)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // A token never seen throws only after endObject, so all unknown members have already been
        // skipped. If token appears twice, the last value wins.
        return@run Property(token = token ?: throw Util.missingProperty("token", "token", this)
            )
    }
    
    override fun toJson(writer: JsonWriter, value_: Property?) {
        // Writing null is refused, so callers wrap the adapter with nullSafe to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
