/*
 * Maps a FormattedAddress to and from a JSON object with four text keys, all decoded and encoded
 * by one shared string adapter. Reading and writing use the same key names, so an object written
 * by toJson reads back to equal fields.
 */
package com.talnemex.library.comparison.internal.api.model

import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data.ProductDetails.RiskSummary.Address.FormattedAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PosProductResponse_Data_ProductDetails_RiskSummary_Address_FormattedAddressJsonAdapter(moshi:
    Moshi) : JsonAdapter<FormattedAddress>() {
  /**
   * Index order here must match the branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("line1", "line2", "line3",
      "postcode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "line1")

  /**
   * Any key left out of the JSON stays null in the result, and unknown keys are skipped rather
   * than rejected.
   */
  public override fun fromJson(reader: JsonReader): FormattedAddress {
    var line1: String? = null
    var line2: String? = null
    var line3: String? = null
    var postcode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> line1 = stringAdapter.fromJson(reader)
        1 -> line2 = stringAdapter.fromJson(reader)
        2 -> line3 = stringAdapter.fromJson(reader)
        3 -> postcode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FormattedAddress(
        line1 = line1,
        line2 = line2,
        line3 = line3,
        postcode = postcode
    )
  }

  /**
   * A null value throws before anything is written, so no half-open object is left in the writer.
   */
  public override fun toJson(writer: JsonWriter, value_: FormattedAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are always written, null fields included; what a null becomes is left to the
    // string adapter and the writer.
    writer.beginObject()
    writer.name("line1")
    stringAdapter.toJson(writer, value_.line1)
    writer.name("line2")
    stringAdapter.toJson(writer, value_.line2)
    writer.name("line3")
    stringAdapter.toJson(writer, value_.line3)
    writer.name("postcode")
    stringAdapter.toJson(writer, value_.postcode)
    writer.endObject()
  }

  /**
   * 21 + 75 + 1 = 97 characters, the exact length of the result.
   */
  public override fun toString(): String = buildString(97) {
      append("GeneratedJsonAdapter(").append("PosProductResponse.Data.ProductDetails.RiskSummary.Address.FormattedAddress").append(')')
    }
}
