/*
 * Reads and writes CreateFavouriteRequestBody as a flat JSON object with five required keys, each
 * named exactly like its property. Strings go through stringAdapter and the two timestamps through
 * dateAdapter, and both are fetched from the Moshi instance once, at construction. fromJson
 * gathers each key into a nullable local and skips unknown keys. It builds the body only after
 * endObject, so every key must appear with a non-null value. toJson writes all five keys in
 * declaration order.
 */
package com.talnemex.library.consumers.internal.api.favourites.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime
import com.squareup.moshi.internal.Util

class CreateFavouriteRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateFavouriteRequestBody>() {
    /**
     * A key's position in this list is the index selectName returns: favouriteId 0, type 1, date
     * 2, metaId 3, expiryDate 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("favouriteId", "type", "date", "metaId", "expiryDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "favouriteId")

    /**
     * The supplied Moshi must already provide an OffsetDateTime adapter, because this lookup runs
     * while this adapter is being built. The text form of date and expiryDate is whatever that
     * adapter produces and accepts.
     */
    private val dateAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
        emptySet(), "date")

    /**
     * The 48 is only the builder's starting capacity, and longer text still fits.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("CreateFavouriteRequestBody")
        append(')')
    }

    override fun toJson(writer: JsonWriter, value: CreateFavouriteRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("favouriteId")
        stringAdapter.toJson(writer, value.favouriteId)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.name("metaId")
        stringAdapter.toJson(writer, value.metaId)
        writer.name("expiryDate")
        dateAdapter.toJson(writer, value.expiryDate)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CreateFavouriteRequestBody {
        var favouriteId: String? = null
        var type: String? = null
        var date: OffsetDateTime? = null
        var metaId: String? = null
        var expiryDate: OffsetDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> favouriteId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("favouriteId", "favouriteId", reader)

                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)

                2 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                    "date", reader)

                3 -> metaId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("metaId", "metaId", reader)

                4 -> expiryDate = dateAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("expiryDate", "expiryDate", reader)
            }
        }
        // Missing keys are checked in property order, so an object lacking both type and date
        // reports type.
        reader.endObject()
        return CreateFavouriteRequestBody(
            favouriteId = favouriteId ?: throw Util.missingProperty("favouriteId",
                "favouriteId", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            metaId = metaId ?: throw Util.missingProperty("metaId", "metaId", reader),
            expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate",
                reader))
    }
}
