/*
 * Converts MobilePlatform to and from a JSON object with three required string keys. fromJson
 * reads each key into a nullable local and builds the data class only after endObject, once every
 * field is known. toJson writes the same keys in a fixed order.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MobilePlatformJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobilePlatform>() {
    /**
     * The positions here are the indices that selectName returns, so they must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceName", "deviceType",
            "platformType")

    /**
     * A single string adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "deviceName")

    /**
     * Capacity 36 is the exact length: 21 for the prefix, 14 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MobilePlatform").append(')')
    }

    public override fun fromJson(reader: JsonReader): MobilePlatform {
        var deviceName: String? = null
        var deviceType: String? = null
        var platformType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws instead of being stored, and a
                // repeated key keeps its last value.
                0 -> deviceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceName",
                    "deviceName", reader)
                1 -> deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType",
                    "deviceType", reader)
                2 -> platformType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformType",
                    "platformType", reader)
                -1 -> {
                    // Unknown keys are skipped, name and value alike, so extra fields in the input
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object leaves its local null, which throws missingProperty here.
        return MobilePlatform(
            deviceName = deviceName ?: throw Util.missingProperty("deviceName", "deviceName", reader),
            deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
            platformType = platformType ?: throw Util.missingProperty("platformType", "platformType", reader)
        )
    }

    /**
     * A null argument throws; callers needing nullable output wrap the adapter with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: MobilePlatform?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceName")
        stringAdapter.toJson(writer, value_.deviceName)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.name("platformType")
        stringAdapter.toJson(writer, value_.platformType)
        writer.endObject()
    }
}
