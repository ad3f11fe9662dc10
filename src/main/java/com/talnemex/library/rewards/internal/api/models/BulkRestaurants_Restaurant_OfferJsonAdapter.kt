/*
 * Converts JSON objects to and from BulkRestaurants.Restaurant.Offer, where all five fields are
 * required. fromJson reads the values into nullable locals and rejects an explicit null on the
 * spot. After the closing brace it fails on any key that never appeared, and only then builds the
 * Offer directly, with no default-value handling. toJson writes the five keys in a fixed order.
 */
package com.talnemex.library.rewards.internal.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BulkRestaurants_Restaurant_OfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BulkRestaurants.Restaurant.Offer>() {

    /**
     * Index order here drives the when branches in fromJson, with maxDiners at 0 and summary at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maxDiners", "redemption",
        "services", "shortName", "summary")

    /**
     * Int::class.java is the primitive int class, so Moshi supplies its built-in int adapter here.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "maxDiners")

    private val jsonRedemptionAdapter: JsonAdapter<JsonRedemption> =
            moshi.adapter(JsonRedemption::class.java, emptySet(), "redemption")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "services")

    /**
     * This adapter is also used for summary, although it was requested under the name shortName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "shortName")

    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("BulkRestaurants.Restaurant.Offer").append(')') }

    override fun fromJson(reader: JsonReader): BulkRestaurants.Restaurant.Offer {
        var maxDiners: Int? = null
        var redemption: JsonRedemption? = null
        var services: List<String>? = null
        var shortName: String? = null
        var summary: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Duplicate keys overwrite earlier values, and an explicit null throws
                // unexpectedNull, naming the field and the reader path.
                0 -> maxDiners = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maxDiners", "maxDiners", reader)
                1 -> redemption = jsonRedemptionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("redemption", "redemption", reader)
                2 -> services = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("services", "services", reader)
                3 -> shortName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("shortName", "shortName", reader)
                4 -> summary = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("summary", "summary", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis here fires only for keys missing from the object, so a payload without
        // summary fails with missingProperty even when the other four values are valid.
        return BulkRestaurants.Restaurant.Offer(
            maxDiners = maxDiners ?: throw Util.missingProperty("maxDiners", "maxDiners", reader),
            redemption = redemption ?: throw Util.missingProperty("redemption", "redemption",
                    reader),
            services = services ?: throw Util.missingProperty("services", "services", reader),
            shortName = shortName ?: throw Util.missingProperty("shortName", "shortName", reader),
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader)
        )
    }

    /**
     * Unlike in fromJson, no field can be null here, so every key is always written with a value.
     */
    override fun toJson(writer: JsonWriter, value_: BulkRestaurants.Restaurant.Offer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxDiners")
        intAdapter.toJson(writer, value_.maxDiners)
        writer.name("redemption")
        jsonRedemptionAdapter.toJson(writer, value_.redemption)
        writer.name("services")
        listOfStringAdapter.toJson(writer, value_.services)
        writer.name("shortName")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)
        writer.endObject()
    }
}
