/*
 * Reads and writes one start/end time pair as a JSON object with the string keys start_time and
 * end_time. fromJson collects both values into nullable locals while scanning keys, then checks
 * after the object closes that each was seen. toJson writes both keys in that fixed order.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.talnemex.library.consumers.internal.api.zenlevex.model.ShowingResponse.ShowTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "SuspiciousCollectionReassignment",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "CanBeVal",
    "REDUNDANT_PROJECTION",
    "RemoveExplicitTypeArguments",
    "UnnecessaryOptInAnnotation"
)
public class ShowingResponse_ShowTimeJsonAdapter(moshi: Moshi) : JsonAdapter<ShowTime>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start_time", "end_time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "startTime")

    public override fun fromJson(reader: JsonReader): ShowTime {
        // Locals start as null so a key that was never seen can be told apart from one that was
        // read.
        var startTime: String? = null
        var endTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null fails at once through unexpectedNull, which names
                // both the Kotlin property and the JSON key.
                0 -> startTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startTime", "start_time", reader)
                1 -> endTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endTime", "end_time", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object fails here through missingProperty; for example, an object
        // with only start_time throws for endTime.
        return ShowTime(
            startTime = startTime ?: throw Util.missingProperty("startTime", "start_time",
                    reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ShowTime?) {
        // Passing null throws, so callers holding a nullable value wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }

    /**
     * 46 is 21 characters of prefix, 24 of type name and one closing parenthesis.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ShowingResponse.ShowTime").append(')') }
}
