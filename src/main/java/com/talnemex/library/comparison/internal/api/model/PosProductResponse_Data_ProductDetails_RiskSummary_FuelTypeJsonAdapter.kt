/*
 * Converts a fuel type, a JSON object pairing a dataCode with a displayText, to and from its model
 * class using one shared String adapter. Unknown keys are skipped and absent ones stay null.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PosProductResponse_Data_ProductDetails_RiskSummary_FuelTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.FuelType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataCode", "displayText")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dataCode")

  override fun fromJson(reader: JsonReader): PosProductResponse.Data.ProductDetails.RiskSummary.FuelType {
    var dataCode: String? = null
    var displayText: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is dataCode and 1 is displayText. For example, {"displayText":"x","dataCode":"y"}
      // still fills both, because matching goes by name, not position.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> dataCode = stringAdapter.fromJson(reader)
        1 -> displayText = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PosProductResponse.Data.ProductDetails.RiskSummary.FuelType(
        dataCode = dataCode,
        displayText = displayText)
  }

  override fun toJson(writer: JsonWriter, value_: PosProductResponse.Data.ProductDetails.RiskSummary.FuelType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("dataCode")
    stringAdapter.toJson(writer, value_.dataCode)
    writer.name("displayText")
    stringAdapter.toJson(writer, value_.displayText)
    writer.endObject()
  }

  /**
   * The 81 passed to buildString is only the starting buffer capacity. The result is always
   * "GeneratedJsonAdapter(" followed by the dotted type name and ")".
   */
  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(")
      append("PosProductResponse.Data.ProductDetails.RiskSummary.FuelType")
      append(')')
    }
}
