/*
 * Turns a JSON object keyed by format name into a ShowingResponse and back. Reading walks the
 * object's keys once, matches each against a fixed option list and hands the value to one shared
 * ShowingInfo adapter. Writing emits all six keys in a fixed order.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.talnemex.library.consumers.internal.api.zenlevex.model.ShowingResponse.ShowingInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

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
public class ShowingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShowingResponse>() {
    /**
     * The order here fixes the indices matched in fromJson: index 0 is Standard and 5 is Other, so
     * reordering these names means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Standard", "3D", "4D", "IMAX",
            "IMAX3D", "Other")

    /**
     * One nullable adapter serves all six slots because they share the ShowingInfo type.
     */
    private val showingInfoAdapter: JsonAdapter<ShowingInfo?> = moshi.adapter(ShowingInfo::class.java,
            emptySet(), "standard")

    public override fun fromJson(reader: JsonReader): ShowingResponse {
        var standard: ShowingInfo? = null
        var threeD: ShowingInfo? = null
        var fourD: ShowingInfo? = null
        var imax: ShowingInfo? = null
        var imax3D: ShowingInfo? = null
        var other: ShowingInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one; an unmatched key gives
            // -1.
            when (reader.selectName(options)) {
                0 -> standard = showingInfoAdapter.fromJson(reader)
                1 -> threeD = showingInfoAdapter.fromJson(reader)
                2 -> fourD = showingInfoAdapter.fromJson(reader)
                3 -> imax = showingInfoAdapter.fromJson(reader)
                4 -> imax3D = showingInfoAdapter.fromJson(reader)
                5 -> other = showingInfoAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped, so the reader is left on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShowingResponse(
            standard = standard,
            threeD = threeD,
            fourD = fourD,
            imax = imax,
            imax3D = imax3D,
            other = other
        )
    }

    /**
     * Every key is written, even for a null slot, whose null is passed unchanged to the nested
     * adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: ShowingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Standard")
        showingInfoAdapter.toJson(writer, value_.standard)
        writer.name("3D")
        showingInfoAdapter.toJson(writer, value_.threeD)
        writer.name("4D")
        showingInfoAdapter.toJson(writer, value_.fourD)
        writer.name("IMAX")
        showingInfoAdapter.toJson(writer, value_.imax)
        writer.name("IMAX3D")
        showingInfoAdapter.toJson(writer, value_.imax3D)
        writer.name("Other")
        showingInfoAdapter.toJson(writer, value_.other)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact output length: 21 characters of prefix, 15 of type name and one
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ShowingResponse").append(')') }
}
