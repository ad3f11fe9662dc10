/*
 * Converts PosProductResponse.Data.Electricity to and from a JSON object with "annualKwh", read as
 * an Int, and "annualSpend" and "monthlyCost", read as Double. Every key is optional: an absent
 * key or an explicit null leaves the field null. Unknown keys are skipped, and the keys may come
 * in any order. Writing emits the three keys in a fixed order.
 */
package com.talnemex.library.comparison.internal.api.model

import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data.Electricity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PosProductResponse_Data_ElectricityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Electricity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("annualKwh", "annualSpend", "monthlyCost")

    /**
     * The adapter accepts only whole numbers. For example, 3200 gives 3200, while 3200.5 makes the
     * reader throw.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "annualKwh")

    /**
     * This adapter is shared by annualSpend and monthlyCost. An integer literal such as 1200 is
     * read as 1200.0.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "annualSpend")

    override fun fromJson(reader: JsonReader): Electricity {
        var annualKwh: Int? = null
        var annualSpend: Double? = null
        var monthlyCost: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> annualKwh = integerAdapter.fromJson(reader)
                1 -> annualSpend = doubleAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                2 -> monthlyCost = doubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Electricity(
            annualKwh = annualKwh,
            annualSpend = annualSpend,
            monthlyCost = monthlyCost
        )
    }

    override fun toJson(writer: JsonWriter, value_: Electricity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields go to the nullable adapters. Whether they are written as null or omitted
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("annualKwh")
        integerAdapter.toJson(writer, value_.annualKwh)
        writer.name("annualSpend")
        doubleAdapter.toJson(writer, value_.annualSpend)
        writer.name("monthlyCost")
        doubleAdapter.toJson(writer, value_.monthlyCost)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("PosProductResponse.Data.Electricity").append(')')
    }
}
