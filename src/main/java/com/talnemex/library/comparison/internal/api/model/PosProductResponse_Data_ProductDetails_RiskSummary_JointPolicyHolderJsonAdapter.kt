/*
 * Converts a joint policy holder, a JSON object with firstName and lastName, to and from its model
 * class. Unlike the optional-field adapters, it requires both names. fromJson rejects an explicit
 * null as it reads each value and rejects a missing key once the object is closed. Each failure is
 * raised through Moshi's Util helpers, which report the property and the reader path.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PosProductResponse_Data_ProductDetails_RiskSummary_JointPolicyHolderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.JointPolicyHolder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  override fun fromJson(reader: JsonReader): PosProductResponse.Data.ProductDetails.RiskSummary.JointPolicyHolder {
    var firstName: String? = null
    var lastName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key given as null, as in {"firstName":null,"lastName":"B"}, fails at once with
      // unexpectedNull. A later duplicate of a key replaces the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
      }
    }
    reader.endObject()
    // Checked after endObject: {"firstName":"A"} parses fully but then fails here with
    // missingProperty for lastName.
    return PosProductResponse.Data.ProductDetails.RiskSummary.JointPolicyHolder(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PosProductResponse.Data.ProductDetails.RiskSummary.JointPolicyHolder?) {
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

  override fun toString(): String = buildString(90) {
      append("GeneratedJsonAdapter(")
      append("PosProductResponse.Data.ProductDetails.RiskSummary.JointPolicyHolder")
      append(')')
    }
}
