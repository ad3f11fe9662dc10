/*
 * Converts a supplier between JSON and its model: a string id and name, an optional integer star
 * rating and a nested logos object. Three adapters share the work. The string adapter handles id
 * and name, a boxed Int adapter handles the rating, and the adapter Moshi resolves for the Logos
 * class handles the nested object. That adapter reads and writes the nested object in place on the
 * same reader or writer.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PosProductResponse_Data_ProductDetails_SupplierJsonAdapter(moshi: Moshi):
    JsonAdapter<PosProductResponse.Data.ProductDetails.Supplier>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "serviceStarRating",
      "logos")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The boxed Int type lets a JSON null or a missing rating stay null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "serviceStarRating")

  /**
   * Delegating the nested type to Moshi means the logos object is consumed as one whole value,
   * leaving the reader at the supplier's next name.
   */
  private val logosAdapter: JsonAdapter<PosProductResponse.Data.ProductDetails.Supplier.Logos> =
      moshi.adapter(PosProductResponse.Data.ProductDetails.Supplier.Logos::class.java, emptySet(),
      "logos")

  override fun fromJson(reader: JsonReader):
      PosProductResponse.Data.ProductDetails.Supplier {
    var id: String? = null
    var name: String? = null
    var serviceStarRating: Int? = null
    var logos: PosProductResponse.Data.ProductDetails.Supplier.Logos? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> serviceStarRating = intAdapter.fromJson(reader)
        3 -> logos = logosAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No supplier property is checked; each one absent from the JSON is passed as null.
    return PosProductResponse.Data.ProductDetails.Supplier(
        id = id,
        name = name,
        serviceStarRating = serviceStarRating,
        logos = logos
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: PosProductResponse.Data.ProductDetails.Supplier?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("serviceStarRating")
    intAdapter.toJson(writer, value_.serviceStarRating)
    writer.name("logos")
    logosAdapter.toJson(writer, value_.logos)
    writer.endObject()
  }

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("PosProductResponse.Data.ProductDetails.Supplier").append(')')
    }
}
