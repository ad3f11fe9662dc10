/*
 * Reads and writes the AdditionalPersonalDetails object with Moshi, using one shared String
 * adapter for its three fields. fromJson maps maritalStatus, address and telephoneNumber through
 * their options index into locals, and toJson writes them back in that same order. Here address is
 * plain text, unlike RiskSummary's address, which has its own type.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PosProductResponse_Data_ProductDetails_RiskSummary_AdditionalPersonalDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.AdditionalPersonalDetails>() {
  /**
   * Indexes 0 to 2 here must match the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("maritalStatus", "address",
      "telephoneNumber")
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "maritalStatus")
  /**
   * The capacity of 98 is the exact length of the result: 21 for the prefix, 76 for the type name
   * and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(98) {
      append("GeneratedJsonAdapter(") .append("PosProductResponse.Data.ProductDetails.RiskSummary.AdditionalPersonalDetails") .append(')') }
  public override fun fromJson(reader: JsonReader): PosProductResponse.Data.ProductDetails.RiskSummary.AdditionalPersonalDetails {
    var maritalStatus: String? = null
    var address: String? = null
    var telephoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown name returns -1 without being consumed, so skipName and skipValue drop it. If a
      // key repeats, its last value wins, and a missing key stays null.
      when(reader.selectName(this.options)) {
        0 -> maritalStatus = this.stringAdapter.fromJson(reader)
        1 -> address = this.stringAdapter.fromJson(reader)
        2 -> telephoneNumber = this.stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PosProductResponse.Data.ProductDetails.RiskSummary.AdditionalPersonalDetails(maritalStatus =
        maritalStatus, address = address, telephoneNumber = telephoneNumber)
  }

  public override fun toJson(writer: JsonWriter,
      value_: PosProductResponse.Data.ProductDetails.RiskSummary.AdditionalPersonalDetails?) {
    // A null value throws, so a caller writing a possibly null value needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maritalStatus")
    this.stringAdapter.toJson(writer, value_.maritalStatus)
    writer.name("address")
    this.stringAdapter.toJson(writer, value_.address)
    writer.name("telephoneNumber")
    this.stringAdapter.toJson(writer, value_.telephoneNumber)
    writer.endObject()
  }

}
