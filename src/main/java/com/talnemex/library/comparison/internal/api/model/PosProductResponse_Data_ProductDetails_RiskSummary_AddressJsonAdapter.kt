/*
 * Reads and writes an Address as a JSON object with Moshi. fromJson walks the object's keys and
 * hands each known one to a child adapter built once in the constructor. toJson writes the same
 * five keys back in a fixed order. A nested formattedAddress object goes through its own adapter,
 * and the four text fields share one string adapter.
 */
package com.talnemex.library.comparison.internal.api.model

import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data.ProductDetails.RiskSummary.Address
import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data.ProductDetails.RiskSummary.Address.FormattedAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PosProductResponse_Data_ProductDetails_RiskSummary_AddressJsonAdapter(moshi: Moshi) :
    JsonAdapter<Address>() {
  /**
   * The position of each name here is the number selectName returns, so the when branches in
   * fromJson depend on this order; reorder one and the other must be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formattedAddress", 
      "lineOne", "lineTwo", "lineThree", "postcode")

  private val formattedAddressAdapter: JsonAdapter<FormattedAddress?> =
      moshi.adapter(FormattedAddress::class.java, emptySet(), "formattedAddress")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "lineOne")

  /**
   * Keys may come in any order, and a missing key leaves its field null, so an empty object yields
   * an Address with every field null; a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): Address {
    var formattedAddress: FormattedAddress? = null
    var lineOne: String? = null
    var lineTwo: String? = null
    var lineThree: String? = null
    var postcode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> formattedAddress = formattedAddressAdapter.fromJson(reader)
        1 -> lineOne = stringAdapter.fromJson(reader)
        2 -> lineTwo = stringAdapter.fromJson(reader)
        3 -> lineThree = stringAdapter.fromJson(reader)
        4 -> postcode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the key and its whole value, nested objects included, so unknown data never
          // reaches Address.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Address(
        formattedAddress = formattedAddress,
        lineOne = lineOne,
        lineTwo = lineTwo,
        lineThree = lineThree,
        postcode = postcode
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formattedAddress")
    formattedAddressAdapter.toJson(writer, value_.formattedAddress)
    writer.name("lineOne")
    stringAdapter.toJson(writer, value_.lineOne)
    writer.name("lineTwo")
    stringAdapter.toJson(writer, value_.lineTwo)
    writer.name("lineThree")
    stringAdapter.toJson(writer, value_.lineThree)
    writer.name("postcode")
    stringAdapter.toJson(writer, value_.postcode)
    writer.endObject()
  }

  /**
   * The capacity fits the text exactly: 21 characters of prefix, 58 of type name and 1 closing
   * parenthesis make 80.
   */
  public override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("PosProductResponse.Data.ProductDetails.RiskSummary.Address").append(')')
    }
}
