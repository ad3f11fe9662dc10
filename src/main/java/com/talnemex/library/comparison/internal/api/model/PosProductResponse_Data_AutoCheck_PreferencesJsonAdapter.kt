/*
 * Converts PosProductResponse.Data.AutoCheck.Preferences, a flat object of nine optional settings,
 * to and from JSON. Three adapters cover all nine fields: one for the string "id", one shared by
 * the six boolean flags and one shared by the two integer thresholds. fromJson fills a nullable
 * local per key, in any order, and does not throw for a missing or null key; each absent key stays
 * null. toJson writes all nine keys in a fixed order.
 */
package com.talnemex.library.comparison.internal.api.model

import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data.AutoCheck.Preferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PosProductResponse_Data_AutoCheck_PreferencesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Preferences>() {
    /**
     * Each name's position here is the index matched in fromJson, from 0 for "id" to 8 for
     * "renewableElectricityOnly". Inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "fixed", "variable", "monthly", "quarterly", "onReceiptOfBill",
            "minimumSupplierRating", "minimumSavings", "renewableElectricityOnly")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This adapter is shared by fixed, variable, monthly, quarterly, onReceiptOfBill and
     * renewableElectricityOnly. The object type lets it return null for a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "fixed")

    /**
     * The adapter reads whole numbers only. A value of 4 gives 4, while 4.5 or a number beyond Int
     * range makes the reader throw.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "minimumSupplierRating")

    override fun fromJson(reader: JsonReader): Preferences {
        var id: String? = null
        var fixed: Boolean? = null
        var variable: Boolean? = null
        var monthly: Boolean? = null
        var quarterly: Boolean? = null
        var onReceiptOfBill: Boolean? = null
        var minimumSupplierRating: Int? = null
        var minimumSavings: Int? = null
        var renewableElectricityOnly: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"fixed": true, "fixed": false}
            // yields fixed = false.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> fixed = booleanAdapter.fromJson(reader)
                2 -> variable = booleanAdapter.fromJson(reader)
                3 -> monthly = booleanAdapter.fromJson(reader)
                4 -> quarterly = booleanAdapter.fromJson(reader)
                5 -> onReceiptOfBill = booleanAdapter.fromJson(reader)
                // minimumSupplierRating and minimumSavings share the Int adapter, so both reject
                // fractional numbers such as 10.5.
                6 -> minimumSupplierRating = integerAdapter.fromJson(reader)
                7 -> minimumSavings = integerAdapter.fromJson(reader)
                8 -> renewableElectricityOnly = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key, even when the value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Preferences(
            id = id,
            fixed = fixed,
            variable = variable,
            monthly = monthly,
            quarterly = quarterly,
            onReceiptOfBill = onReceiptOfBill,
            minimumSupplierRating = minimumSupplierRating,
            minimumSavings = minimumSavings,
            renewableElectricityOnly = renewableElectricityOnly
        )
    }

    override fun toJson(writer: JsonWriter, value_: Preferences?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to the nullable adapters. Whether each appears as "key": null or
        // is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("fixed")
        booleanAdapter.toJson(writer, value_.fixed)
        writer.name("variable")
        booleanAdapter.toJson(writer, value_.variable)
        writer.name("monthly")
        booleanAdapter.toJson(writer, value_.monthly)
        writer.name("quarterly")
        booleanAdapter.toJson(writer, value_.quarterly)
        writer.name("onReceiptOfBill")
        booleanAdapter.toJson(writer, value_.onReceiptOfBill)
        writer.name("minimumSupplierRating")
        integerAdapter.toJson(writer, value_.minimumSupplierRating)
        writer.name("minimumSavings")
        integerAdapter.toJson(writer, value_.minimumSavings)
        writer.name("renewableElectricityOnly")
        booleanAdapter.toJson(writer, value_.renewableElectricityOnly)
        writer.endObject()
    }

    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("PosProductResponse.Data.AutoCheck.Preferences").append(')')
    }
}
