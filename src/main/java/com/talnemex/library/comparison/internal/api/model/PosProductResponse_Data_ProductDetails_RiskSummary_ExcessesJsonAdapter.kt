/*
 * Maps the Excesses object of a risk summary to and from a JSON object whose four keys (voluntary,
 * buildings, contents and standard) all hold strings. One String adapter serves every key in both
 * directions. fromJson tolerates missing or unknown keys and leaves the missing ones null.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PosProductResponse_Data_ProductDetails_RiskSummary_ExcessesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.Excesses>() {
  private val options: JsonReader.Options = JsonReader.Options.of("voluntary", "buildings", "contents", "standard")

  /**
   * Requested under the first key's name but reused for all four properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "voluntary")

  override fun fromJson(reader: JsonReader): PosProductResponse.Data.ProductDetails.RiskSummary.Excesses {
    var voluntary: String? = null
    var buildings: String? = null
    var contents: String? = null
    var standard: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Branch indexes 0 to 3 line up with the order of options. Unmatched names return -1, and
      // the whole name/value pair is skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> voluntary = stringAdapter.fromJson(reader)
        1 -> buildings = stringAdapter.fromJson(reader)
        2 -> contents = stringAdapter.fromJson(reader)
        3 -> standard = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PosProductResponse.Data.ProductDetails.RiskSummary.Excesses(
        voluntary = voluntary,
        buildings = buildings,
        contents = contents,
        standard = standard)
  }

  override fun toJson(writer: JsonWriter, value_: PosProductResponse.Data.ProductDetails.RiskSummary.Excesses?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the fixed order voluntary, buildings, contents, standard, whatever order
    // they were read in.
    writer.beginObject()
    writer.name("voluntary")
    stringAdapter.toJson(writer, value_.voluntary)
    writer.name("buildings")
    stringAdapter.toJson(writer, value_.buildings)
    writer.name("contents")
    stringAdapter.toJson(writer, value_.contents)
    writer.name("standard")
    stringAdapter.toJson(writer, value_.standard)
    writer.endObject()
  }

  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(")
      append("PosProductResponse.Data.ProductDetails.RiskSummary.Excesses")
      append(')')
    }
}
