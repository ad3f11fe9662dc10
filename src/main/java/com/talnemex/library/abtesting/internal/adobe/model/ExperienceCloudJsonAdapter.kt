/*
 * Reads and writes the ExperienceCloud object, whose single required field analytics is a JSON
 * object with string values. The reader keeps only that key, passes its contents to a Moshi map
 * adapter and skips everything else. The writer emits just that one key.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class ExperienceCloudJsonAdapter(moshi: Moshi) : JsonAdapter<ExperienceCloud>() {
    private val options: JsonReader.Options = JsonReader.Options.of("analytics")

    /**
     * The map type is built with Types.newParameterizedType because Map::class.java alone would
     * lose the String, String type arguments that the adapter lookup needs.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "analytics")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ExperienceCloud").append(')')
    }

    override fun fromJson(reader: JsonReader): ExperienceCloud {
        var analytics: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for analytics is an error, but an empty JSON object gives
                    // an empty map and is accepted.
                    analytics = mapOfStringStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("analytics", "analytics", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If analytics never appeared, construction fails through missingProperty.
        return ExperienceCloud(
            analytics = analytics ?: throw Util.missingProperty("analytics", "analytics", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExperienceCloud?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("analytics")
        mapOfStringStringAdapter.toJson(writer, value_.analytics)
        writer.endObject()
    }
}
