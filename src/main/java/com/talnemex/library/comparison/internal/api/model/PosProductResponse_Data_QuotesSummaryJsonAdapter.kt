/*
 * Maps the QuotesSummary model to and from a JSON object holding three optional integer counts,
 * read in any order and written in the fixed order of the options list.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PosProductResponse_Data_QuotesSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<PosProductResponse.Data.QuotesSummary>() {

    private val options: JsonReader.Options = JsonReader.Options.of("maxEligibilityScore", "numberOfLoansWithMaxScore", "numberOfCardsWithMaxScore")

    /**
     * One boxed-Integer adapter serves all three properties. The "maxEligibilityScore" label only
     * names it in Moshi errors, and a JSON null yields null instead of an exception.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "maxEligibilityScore")

    /**
     * 59 = 21 for the prefix + 37 for the type path + 1 for ')'.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("PosProductResponse.Data.QuotesSummary").append(')')
    }

    /**
     * Missing keys leave their counts null, so {} yields a summary of three nulls. Unknown keys
     * take the -1 branch and are skipped.
     */
    override fun fromJson(reader: JsonReader): PosProductResponse.Data.QuotesSummary {
        reader.beginObject()
        var maxEligibilityScore: Int? = null
        var numberOfLoansWithMaxScore: Int? = null
        var numberOfCardsWithMaxScore: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    maxEligibilityScore = this.nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    numberOfLoansWithMaxScore = this.nullableIntAdapter.fromJson(reader)
                }

                2 -> {
                    numberOfCardsWithMaxScore = this.nullableIntAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PosProductResponse.Data.QuotesSummary(maxEligibilityScore, numberOfLoansWithMaxScore, numberOfCardsWithMaxScore)
    }

    /**
     * Throws for a null model; wrap the adapter with nullSafe to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: PosProductResponse.Data.QuotesSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxEligibilityScore")
        this.nullableIntAdapter.toJson(writer, value_.maxEligibilityScore)
        writer.name("numberOfLoansWithMaxScore")
        this.nullableIntAdapter.toJson(writer, value_.numberOfLoansWithMaxScore)
        writer.name("numberOfCardsWithMaxScore")
        this.nullableIntAdapter.toJson(writer, value_.numberOfCardsWithMaxScore)
        writer.endObject()
    }
}
