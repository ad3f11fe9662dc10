/*
 * Reads and writes a film's showing entry, a JSON object with film_id, film_name and times.
 * fromJson scans keys into nullable locals, rejecting explicit nulls as it reads them and absent
 * keys once the object ends. The times array is decoded by an adapter that Moshi resolves for a
 * list of ShowTime. toJson writes the three keys in a fixed order.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.talnemex.library.consumers.internal.api.zenlevex.model.ShowingResponse.ShowTime
import com.talnemex.library.consumers.internal.api.zenlevex.model.ShowingResponse.ShowingInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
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
public class ShowingResponse_ShowingInfoJsonAdapter(moshi: Moshi) :
        JsonAdapter<ShowingInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("film_id", "film_name", "times")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "filmId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "filmName")

    /**
     * The parameterized List<ShowTime> type makes Moshi supply a list adapter whose elements use
     * whatever adapter it holds for ShowTime.
     */
    private val timesAdapter: JsonAdapter<List<ShowTime>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ShowTime::class.java),
            emptySet(), "times")

    public override fun fromJson(reader: JsonReader): ShowingInfo {
        // This is a nullable Int rather than an Int with a default, so a missing film_id is caught
        // instead of quietly becoming 0.
        var filmId: Int? = null
        var filmName: String? = null
        var times: List<ShowTime>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> filmId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filmId",
                        "film_id", reader)
                1 -> filmName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("filmName", "film_name", reader)
                // An empty array is accepted and yields an empty list; only a null or absent times
                // fails.
                2 -> times = timesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("times", "times", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"film_id":5,"film_name":"A"} gets through the loop but throws missingProperty
        // for times here.
        return ShowingInfo(
            filmId = filmId ?: throw Util.missingProperty("filmId", "film_id", reader),
            filmName = filmName ?: throw Util.missingProperty("filmName", "film_name",
                    reader),
            times = times ?: throw Util.missingProperty("times", "times", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ShowingInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("film_id")
        intAdapter.toJson(writer, value_.filmId)
        writer.name("film_name")
        stringAdapter.toJson(writer, value_.filmName)
        writer.name("times")
        timesAdapter.toJson(writer, value_.times)
        writer.endObject()
    }

    /**
     * 49 is 21 characters of prefix, 27 of type name and one closing parenthesis.
     */
    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ShowingResponse.ShowingInfo").append(')') }
}
