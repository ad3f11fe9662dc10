/*
 * Converts FavouritesResponse to and from a JSON object with six string fields. Reading walks the
 * object's keys once, matches each against the options table by index, and keeps each value in a
 * local; unknown keys are skipped. Only after the object is closed is the response built, so a
 * missing key fails at that point. Writing emits all six keys in a fixed order through the same
 * string adapter, and both directions reject null.
 */
package com.talnemex.library.consumers.internal.api.favourites.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavouritesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FavouritesResponse>() {
    /**
     * The position of each name here is the index that selectName returns, and it must match the
     * branches 0 to 5 in fromJson; reordering only this list would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "favouriteId", "type", "date", "metaId", "expiryDate")

    /**
     * One String adapter serves all six properties because each is a plain string with no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): FavouritesResponse {
        reader.beginObject()

        // Each local starts as null, so a null left after the loop means that key never appeared;
        // an explicit JSON null is rejected earlier, inside the loop.
        var id: String? = null
        var favouriteId: String? = null
        var type: String? = null
        var date: String? = null
        var metaId: String? = null
        var expiryDate: String? = null

        while (reader.hasNext()) {
            // Returns the matching index into options, or -1 for a key not in the list; if a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    favouriteId = stringAdapter.fromJson(reader)
                    if (favouriteId == null) throw Util.unexpectedNull("favouriteId", "favouriteId", reader)
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) throw Util.unexpectedNull("type", "type", reader)
                }
                3 -> {
                    date = stringAdapter.fromJson(reader)
                    if (date == null) throw Util.unexpectedNull("date", "date", reader)
                }
                4 -> {
                    metaId = stringAdapter.fromJson(reader)
                    if (metaId == null) throw Util.unexpectedNull("metaId", "metaId", reader)
                }
                5 -> {
                    expiryDate = stringAdapter.fromJson(reader)
                    if (expiryDate == null) throw Util.unexpectedNull("expiryDate", "expiryDate", reader)
                }
                -1 -> {
                    // For -1 both the name and its value are consumed, so {"id":"a","extra":1,...}
                    // just drops "extra".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys are checked in this order, so only the first missing one is reported.
        return FavouritesResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            favouriteId = favouriteId ?: throw Util.missingProperty("favouriteId", "favouriteId", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            metaId = metaId ?: throw Util.missingProperty("metaId", "metaId", reader),
            expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FavouritesResponse?) {
        // A null value is refused rather than written as JSON null; callers who need that must
        // wrap the adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("favouriteId")
        stringAdapter.toJson(writer, value_.favouriteId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("metaId")
        stringAdapter.toJson(writer, value_.metaId)
        writer.name("expiryDate")
        stringAdapter.toJson(writer, value_.expiryDate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FavouritesResponse)"
    }
}
