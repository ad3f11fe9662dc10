/*
 * Converts Notification to and from a JSON object with five required keys. Each key index from
 * selectName picks one of four delegate adapters, and the nested mbox object is handed to the MBox
 * adapter. Fields are collected into nullable locals, and the Notification is built only after
 * endObject, so key order in the input does not matter. toJson writes the keys back in the fixed
 * order id, mbox, timestamp, tokens, type.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notification>() {
    /**
     * Index order here must match the when branches: 0 id, 1 mbox, 2 timestamp, 3 tokens, 4 type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "mbox", "timestamp",
            "tokens", "type")

    /**
     * Shared by both id and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val mBoxAdapter: JsonAdapter<Notification.MBox> = moshi.adapter(Notification.MBox::class.java,
            emptySet(), "mBox")

    /**
     * Uses the primitive long type; the local in fromJson is a nullable Long only so that a
     * missing key can be detected.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "timestamp")

    /**
     * The declared element type is nullable String, but a null for the whole list still throws in
     * fromJson.
     */
    private val listOfNullableStringAdapter: JsonAdapter<List<String?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tokens")

    /**
     * Capacity 34 is 21 prefix characters, 12 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Notification").append(')')
    }

    public override fun fromJson(reader: JsonReader): Notification {
        var id: String? = null
        var mBox: Notification.MBox? = null
        var timestamp: Long? = null
        var tokens: List<String?>? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                // The JSON key is mbox while the property is mBox, so errors report both names.
                1 -> mBox = mBoxAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mBox", "mbox",
                    reader)
                2 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                    "timestamp", reader)
                3 -> tokens = listOfNullableStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tokens", "tokens", reader)
                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                -1 -> {
                    // Unknown keys are skipped, name and value alike, so extra fields in the input
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty, naming both
        // the property and the JSON key.
        return Notification(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            mBox = mBox ?: throw Util.missingProperty("mBox", "mbox", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            tokens = tokens ?: throw Util.missingProperty("tokens", "tokens", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Notification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("mbox")
        mBoxAdapter.toJson(writer, value_.mBox)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("tokens")
        listOfNullableStringAdapter.toJson(writer, value_.tokens)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
