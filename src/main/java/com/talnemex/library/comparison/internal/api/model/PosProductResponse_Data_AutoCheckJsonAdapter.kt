/*
 * Converts PosProductResponse.Data.AutoCheck to and from a JSON object with optional
 * "hasPreferences" and "preferences" keys. Unlike the parent adapters, a missing key and an
 * explicit null both leave the field null, so an empty object {} yields AutoCheck(null, null). The
 * nested "preferences" object goes through the adapter Moshi resolves for Preferences.
 */
package com.talnemex.library.comparison.internal.api.model

import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data.AutoCheck
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PosProductResponse_Data_AutoCheckJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AutoCheck>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hasPreferences", "preferences")

    /**
     * Boolean's object type is requested so the adapter can return null as well as true and false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasPreferences")

    private val preferencesAdapter: JsonAdapter<AutoCheck.Preferences?> =
        moshi.adapter(AutoCheck.Preferences::class.java, emptySet(), "preferences")

    override fun fromJson(reader: JsonReader): AutoCheck {
        var hasPreferences: Boolean? = null
        var preferences: AutoCheck.Preferences? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value that is not a boolean, such as "yes", makes the reader throw rather than
                // leaving the field null.
                0 -> hasPreferences = booleanAdapter.fromJson(reader)
                1 -> preferences = preferencesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AutoCheck(
            hasPreferences = hasPreferences,
            preferences = preferences
        )
    }

    override fun toJson(writer: JsonWriter, value_: AutoCheck?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields go to the nullable adapters. Whether "hasPreferences": null appears in the
        // output or the key is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("hasPreferences")
        booleanAdapter.toJson(writer, value_.hasPreferences)
        writer.name("preferences")
        preferencesAdapter.toJson(writer, value_.preferences)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("PosProductResponse.Data.AutoCheck").append(')')
    }
}
