/*
 * Converts the gas section of a product response between JSON and Data.Gas. Annual usage is read
 * as a whole number, while the two money figures are read as doubles. Both directions use the same
 * adapters, and fromJson also uses the options table; every field stays optional.
 */
package com.talnemex.library.comparison.internal.api.model

import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PosProductResponse_Data_GasJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data.Gas>() {
    private val options: JsonReader.Options = JsonReader.Options.of("annualKwh", "annualSpend",
        "monthlyCost")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "annualKwh")

    /**
     * Spend and cost use the boxed Double adapter, so 12.5 is accepted here where annualKwh would
     * reject it, and a JSON null becomes null.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "annualSpend")

    override fun fromJson(reader: JsonReader): Data.Gas {
        var annualKwh: Int? = null
        var annualSpend: Double? = null
        var monthlyCost: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> annualKwh = intAdapter.fromJson(reader)
                1 -> annualSpend = doubleAdapter.fromJson(reader)
                2 -> monthlyCost = doubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Data.Gas(
            annualKwh = annualKwh,
            annualSpend = annualSpend,
            monthlyCost = monthlyCost
        )
    }

    /**
     * Null fields are passed to the adapters, which write a JSON null; whether the name is kept in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Data.Gas?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("annualKwh")
        intAdapter.toJson(writer, value_.annualKwh)
        writer.name("annualSpend")
        doubleAdapter.toJson(writer, value_.annualSpend)
        writer.name("monthlyCost")
        doubleAdapter.toJson(writer, value_.monthlyCost)
        writer.endObject()
    }

    /**
     * Capacity 49 is 21 prefix characters, 27 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PosProductResponse.Data.Gas").append(')')
    }
}
