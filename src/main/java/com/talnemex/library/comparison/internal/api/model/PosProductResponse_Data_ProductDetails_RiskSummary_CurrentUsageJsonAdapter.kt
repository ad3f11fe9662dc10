/*
 * Reads and writes the CurrentUsage part of a risk summary, a JSON object holding optional gas and
 * electricity sub-objects. Each sub-object goes to an adapter fetched from the Moshi instance for
 * PosProductResponse.Data.Gas or Data.Electricity, so parsing nests through those types' own
 * adapters.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PosProductResponse_Data_ProductDetails_RiskSummary_CurrentUsageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.CurrentUsage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gas", "electricity")

  private val gasAdapter: JsonAdapter<PosProductResponse.Data.Gas?> =
      moshi.adapter(PosProductResponse.Data.Gas::class.java, emptySet(), "gas")

  private val electricityAdapter: JsonAdapter<PosProductResponse.Data.Electricity?> =
      moshi.adapter(PosProductResponse.Data.Electricity::class.java, emptySet(), "electricity")

  override fun fromJson(reader: JsonReader): PosProductResponse.Data.ProductDetails.RiskSummary.CurrentUsage {
    var gas: PosProductResponse.Data.Gas? = null
    var electricity: PosProductResponse.Data.Electricity? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is gas and 1 is electricity, following options. Any other key, such as "extra" in
      // {"gas":{...},"extra":1}, yields -1 and its value is discarded. If neither key appears,
      // both properties come back null.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> gas = gasAdapter.fromJson(reader)
        1 -> electricity = electricityAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PosProductResponse.Data.ProductDetails.RiskSummary.CurrentUsage(
        gas=gas, electricity=electricity)
  }

  /**
   * A null value_ is rejected rather than written as JSON null, so a nullable CurrentUsage has to
   * go through the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: PosProductResponse.Data.ProductDetails.RiskSummary.CurrentUsage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("gas")
    gasAdapter.toJson(writer, value_.gas)
    writer.name("electricity")
    electricityAdapter.toJson(writer, value_.electricity)
    writer.endObject()
  }

  override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(")
      append("PosProductResponse.Data.ProductDetails.RiskSummary.CurrentUsage")
      append(')')
    }
}
