/*
 * Maps a links JSON object of nine optional string entries onto
 * PosProductResponse.Data.ProductDetails.Links and back. fromJson matches each name against
 * options and reads its value through the single shared String adapter, then builds Links once the
 * object ends. toJson writes all nine names in the same order as options. Adding an entry means
 * changing options, the when branches, the constructor call and the toJson sequence together.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PosProductResponse_Data_ProductDetails_LinksJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PosProductResponse.Data.ProductDetails.Links>() {
  /**
   * Each name's index here is its branch number in fromJson: "editRisk" is 0 and
   * "deletePreferences" is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("editRisk", "viewPrices", "editDate",
      "deleteEnquiry", "renewRisk", "viewIndicative", "editAutoCheck", "deleteEnquirySubject",
      "deletePreferences")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "editRisk")

  /**
   * The capacity 66 is the exact result length: 21 for the prefix, 44 for the type name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("PosProductResponse.Data.ProductDetails.Links").append(')') }

  override fun fromJson(reader: JsonReader): PosProductResponse.Data.ProductDetails.Links {
    // Each entry defaults to null, so a missing name or a JSON null still yields a valid Links,
    // and a name repeated in the input keeps its last value.
    var editRisk: String? = null
    var viewPrices: String? = null
    var editDate: String? = null
    var deleteEnquiry: String? = null
    var renewRisk: String? = null
    var viewIndicative: String? = null
    var editAutoCheck: String? = null
    var deleteEnquirySubject: String? = null
    var deletePreferences: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the name is not in options; skipName and then skipValue drop the name
      // and its whole value, even a nested object or array.
      when (reader.selectName(options)) {
        0 -> editRisk = nullableStringAdapter.fromJson(reader)
        1 -> viewPrices = nullableStringAdapter.fromJson(reader)
        2 -> editDate = nullableStringAdapter.fromJson(reader)
        3 -> deleteEnquiry = nullableStringAdapter.fromJson(reader)
        4 -> renewRisk = nullableStringAdapter.fromJson(reader)
        5 -> viewIndicative = nullableStringAdapter.fromJson(reader)
        6 -> editAutoCheck = nullableStringAdapter.fromJson(reader)
        7 -> deleteEnquirySubject = nullableStringAdapter.fromJson(reader)
        8 -> deletePreferences = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PosProductResponse.Data.ProductDetails.Links(
        editRisk = editRisk,
        viewPrices = viewPrices,
        editDate = editDate,
        deleteEnquiry = deleteEnquiry,
        renewRisk = renewRisk,
        viewIndicative = viewIndicative,
        editAutoCheck = editAutoCheck,
        deleteEnquirySubject = deleteEnquirySubject,
        deletePreferences = deletePreferences
    )
  }

  /**
   * A null Links throws here rather than writing JSON null. Any other Links produces an object
   * with all nine names, and null entries appear only as far as the writer's serializeNulls
   * setting allows.
   */
  override fun toJson(writer: JsonWriter, value_: PosProductResponse.Data.ProductDetails.Links?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("editRisk")
    nullableStringAdapter.toJson(writer, value_.editRisk)
    writer.name("viewPrices")
    nullableStringAdapter.toJson(writer, value_.viewPrices)
    writer.name("editDate")
    nullableStringAdapter.toJson(writer, value_.editDate)
    writer.name("deleteEnquiry")
    nullableStringAdapter.toJson(writer, value_.deleteEnquiry)
    writer.name("renewRisk")
    nullableStringAdapter.toJson(writer, value_.renewRisk)
    writer.name("viewIndicative")
    nullableStringAdapter.toJson(writer, value_.viewIndicative)
    writer.name("editAutoCheck")
    nullableStringAdapter.toJson(writer, value_.editAutoCheck)
    writer.name("deleteEnquirySubject")
    nullableStringAdapter.toJson(writer, value_.deleteEnquirySubject)
    writer.name("deletePreferences")
    nullableStringAdapter.toJson(writer, value_.deletePreferences)
    writer.endObject()
  }
}
