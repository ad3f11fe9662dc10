/*
 * Reads and writes a logos object whose only recognised property is default, a string that may be
 * absent or null. Any other property in the input is skipped on read and so is never written back.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PosProductResponse_Data_ProductDetails_Supplier_LogosJsonAdapter(moshi: Moshi):
    JsonAdapter<PosProductResponse.Data.ProductDetails.Supplier.Logos>() {
  private val options: JsonReader.Options = JsonReader.Options.of("default")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "default")

  override fun fromJson(reader: JsonReader):
      PosProductResponse.Data.ProductDetails.Supplier.Logos {
    // This stays null when the object has no default entry, including when the object is empty.
    var default: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> default = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PosProductResponse.Data.ProductDetails.Supplier.Logos(
        default = default
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: PosProductResponse.Data.ProductDetails.Supplier.Logos?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default")
    stringAdapter.toJson(writer, value_.default)
    writer.endObject()
  }

  /**
   * The capacity is 75 characters: 21 for the prefix, 53 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("PosProductResponse.Data.ProductDetails.Supplier.Logos").append(')')
    }
}
