/*
 * Converts the estimates object of a product response between JSON and Data.Estimates, reading
 * three optional whole-number figures and writing them back under the same names. fromJson and
 * toJson share one nullable Int adapter, and fromJson also relies on the options table, whose
 * index order must match the when branches.
 */
package com.talnemex.library.comparison.internal.api.model

import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PosProductResponse_Data_EstimatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data.Estimates>() {
    /**
     * selectName returns the index of the matched name in this list, so "monthlyCost" yields 2;
     * reordering entries without changing the when branches would route values into the wrong
     * field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("annualSpend", "annualSavings",
        "monthlyCost")

    /**
     * The boxed Int type is requested so a JSON null reads as null; a fractional number such as
     * 12.5 is rejected by the reader. The same adapter serves all three fields.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "annualSpend")

    override fun fromJson(reader: JsonReader): Data.Estimates {
        var annualSpend: Int? = null
        var annualSavings: Int? = null
        var monthlyCost: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> annualSpend = intAdapter.fromJson(reader)
                1 -> annualSavings = intAdapter.fromJson(reader)
                2 -> monthlyCost = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Data.Estimates(
            annualSpend = annualSpend,
            annualSavings = annualSavings,
            monthlyCost = monthlyCost
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data.Estimates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("annualSpend")
        intAdapter.toJson(writer, value_.annualSpend)
        writer.name("annualSavings")
        intAdapter.toJson(writer, value_.annualSavings)
        writer.name("monthlyCost")
        intAdapter.toJson(writer, value_.monthlyCost)
        writer.endObject()
    }

    /**
     * Capacity 55 is the exact label length: 21 for the prefix, 33 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("PosProductResponse.Data.Estimates").append(')')
    }
}
