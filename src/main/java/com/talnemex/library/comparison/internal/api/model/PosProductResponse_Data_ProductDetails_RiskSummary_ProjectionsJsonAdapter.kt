/*
 * Maps a projections object holding two optional Double amounts to and from JSON, with one
 * boxed-Double adapter shared by both. fromJson accepts the names in any order and leaves absent
 * or null amounts as null. toJson writes annualSpend and then monthlyCost.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PosProductResponse_Data_ProductDetails_RiskSummary_ProjectionsJsonAdapter(moshi:
    Moshi): JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.Projections>() {
  private val options: JsonReader.Options = JsonReader.Options.of("annualSpend", "monthlyCost")

  /**
   * The boxed Double type lets the adapter hand back null for a JSON null instead of a primitive.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "annualSpend")

  override fun fromJson(reader: JsonReader):
      PosProductResponse.Data.ProductDetails.RiskSummary.Projections {
    var annualSpend: Double? = null
    var monthlyCost: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> annualSpend = doubleAdapter.fromJson(reader)
        1 -> monthlyCost = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PosProductResponse.Data.ProductDetails.RiskSummary.Projections(
        annualSpend = annualSpend,
        monthlyCost = monthlyCost
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: PosProductResponse.Data.ProductDetails.RiskSummary.Projections?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("annualSpend")
    // A null amount is passed to the adapter as is and goes out as a JSON null, which the writer
    // may drop unless it serializes nulls.
    doubleAdapter.toJson(writer, value_.annualSpend)
    writer.name("monthlyCost")
    doubleAdapter.toJson(writer, value_.monthlyCost)
    writer.endObject()
  }

  override fun toString(): String = buildString(84) {
      append("GeneratedJsonAdapter(").append("PosProductResponse.Data.ProductDetails.RiskSummary.Projections").append(')')
    }
}
