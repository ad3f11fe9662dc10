/*
 * Converts a policy holder between a JSON object and the PolicyHolder model using Moshi's
 * streaming reader and writer, and requires both names to be present and non-null. fromJson walks
 * the object's names once and keeps each recognised value in a local. It builds the model only
 * after endObject. toJson writes the two names in a fixed order.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PosProductResponse_Data_ProductDetails_RiskSummary_PolicyHolderJsonAdapter(moshi: Moshi):
    JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.PolicyHolder>() {
  /**
   * Positions here are the branch numbers in fromJson: firstName is 0 and lastName is 1, so
   * reordering this list means renumbering the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  override fun fromJson(reader: JsonReader):
      PosProductResponse.Data.ProductDetails.RiskSummary.PolicyHolder {
    var firstName: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null makes the string adapter return null, which is rejected at once. If a name
        // appears twice, the later non-null value wins.
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A name absent from the object leaves its local null, so construction throws a
    // missing-property error instead of building a partial holder.
    return PosProductResponse.Data.ProductDetails.RiskSummary.PolicyHolder(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: PosProductResponse.Data.ProductDetails.RiskSummary.PolicyHolder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }

  override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("PosProductResponse.Data.ProductDetails.RiskSummary.PolicyHolder").append(')')
    }
}
