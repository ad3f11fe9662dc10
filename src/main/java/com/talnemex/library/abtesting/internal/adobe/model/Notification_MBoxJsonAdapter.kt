/*
 * Converts Notification.MBox to and from a JSON object whose only key is name. fromJson reads the
 * single string into a nullable local, skips every other key, and builds the MBox after endObject.
 * toJson writes the one key back.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Notification_MBoxJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notification.MBox>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Capacity 39 covers 21 prefix characters, 17 for the nested type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Notification.MBox").append(')')
    }

    public override fun fromJson(reader: JsonReader): Notification.MBox {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null name throws at once, while a missing one throws at the end through
                // missingProperty.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Notification.MBox(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * A null argument throws; callers needing nullable output wrap the adapter with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: Notification.MBox?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
