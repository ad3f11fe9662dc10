/*
 * Converts FavouriteIds to and from a JSON object whose only required key is "id", a non-null
 * string. fromJson skips any other keys and keeps the last "id" it sees. If no "id" was present,
 * it fails once the object closes.
 */
package com.talnemex.library.consumers.internal.api.favourites.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavouriteIdsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavouriteIds>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("FavouriteIds")
        append(')')
    }

    /**
     * Null values are refused here; wrap this adapter with nullSafe() to write them.
     */
    override fun toJson(writer: JsonWriter, value: FavouriteIds?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FavouriteIds {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit "id": null throws here, while an absent id throws later at
                // construction; {"id":"a","id":"b"} yields id "b".
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
            }
        }
        reader.endObject()
        return FavouriteIds(id = id ?: throw Util.missingProperty("id", "id", reader))
    }
}
