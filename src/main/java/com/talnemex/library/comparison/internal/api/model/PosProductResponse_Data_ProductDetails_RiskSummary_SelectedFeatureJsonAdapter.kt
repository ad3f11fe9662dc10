/*
 * Reads and writes a selected feature, a pair of optional strings dataCode and displayText, with
 * one string adapter shared by both. Unknown names are skipped, missing or null values stay null,
 * and no property is required.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PosProductResponse_Data_ProductDetails_RiskSummary_SelectedFeatureJsonAdapter(moshi:
    Moshi): JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.SelectedFeature>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataCode", "displayText")

  /**
   * The adapter is declared with a nullable String type, which matches the locals below taking its
   * null result without any check.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dataCode")

  override fun fromJson(reader: JsonReader):
      PosProductResponse.Data.ProductDetails.RiskSummary.SelectedFeature {
    var dataCode: String? = null
    var displayText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // When a name repeats, the later value replaces the earlier one.
        0 -> dataCode = stringAdapter.fromJson(reader)
        1 -> displayText = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PosProductResponse.Data.ProductDetails.RiskSummary.SelectedFeature(
        dataCode = dataCode,
        displayText = displayText
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: PosProductResponse.Data.ProductDetails.RiskSummary.SelectedFeature?) {
    if (value_ == null) {
      // Only a non-null feature can be written; callers that need null output must wrap the
      // adapter with nullSafe().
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
   * Capacity 88 equals the label length: 21 characters for the prefix, 66 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(88) {
      append("GeneratedJsonAdapter(").append("PosProductResponse.Data.ProductDetails.RiskSummary.SelectedFeature").append(')')
    }
}
