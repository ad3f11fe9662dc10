/*
 * Reads and writes the main rider of a risk summary as a JSON object whose firstName and lastName
 * are both required strings. Parsing runs in one pass over the object and skips keys outside
 * options. It builds the MainRider only when both names were seen with non-null values. toJson
 * writes the two names back in a fixed order.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PosProductResponse_Data_ProductDetails_RiskSummary_MainRiderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.MainRider>() {

  /**
   * Position in this list is the index matched by the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  override fun fromJson(reader: JsonReader): PosProductResponse.Data.ProductDetails.RiskSummary.MainRider {
    var firstName: String? = null
    var lastName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for either name throws unexpectedNull immediately, before the rest
        // of the object is read.
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
      }
    }
    reader.endObject()
    // Missing keys are only detected here. With {"lastName":"B"}, firstName is still null and
    // missingProperty is thrown.
    return PosProductResponse.Data.ProductDetails.RiskSummary.MainRider(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PosProductResponse.Data.ProductDetails.RiskSummary.MainRider?) {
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

  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(")
      append("PosProductResponse.Data.ProductDetails.RiskSummary.MainRider")
      append(')')
    }
}
