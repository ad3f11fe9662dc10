/*
 * Converts the Gas object under a current-supply risk summary to and from a JSON object with six
 * keys. fromJson walks the object once, matching each key against options by index and passing the
 * value to one of three delegate adapters taken from the Moshi instance at construction. Unknown
 * keys are skipped and absent keys stay null. toJson writes all six keys in a fixed order through
 * the same delegates.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PosProductResponse_Data_ProductDetails_RiskSummary_CurrentSupply_GasJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.CurrentSupply.Gas>() {
  /**
   * Key order here fixes the indexes 0 to 5 used in fromJson's when branches, so adding or
   * reordering a key must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("supplierName", "supplier", "tariffName", "exitFee", "exitFeeApplies", "tariffType")

  /**
   * Shared by supplierName, tariffName, exitFeeApplies and tariffType in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "supplierName")

  private val supplierAdapter: JsonAdapter<PosProductResponse.Data.ProductDetails.Supplier> =
      moshi.adapter(PosProductResponse.Data.ProductDetails.Supplier::class.java, emptySet(), "supplier")

  /**
   * Int::class.javaObjectType requests the adapter for the boxed Integer type, whose values can be
   * null like the Int? property exitFee.
   */
  private val exitFeeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "exitFee")

  override fun fromJson(reader: JsonReader): PosProductResponse.Data.ProductDetails.RiskSummary.CurrentSupply.Gas {
    var supplierName: String? = null
    var supplier: PosProductResponse.Data.ProductDetails.Supplier? = null
    var tariffName: String? = null
    var exitFee: Int? = null
    var exitFeeApplies: String? = null
    var tariffType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched option's index or -1. On -1 the name is still unread, so
      // skipName and then skipValue run to move past the whole pair. A repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> supplierName = stringAdapter.fromJson(reader)
        1 -> supplier = supplierAdapter.fromJson(reader)
        2 -> tariffName = stringAdapter.fromJson(reader)
        3 -> exitFee = exitFeeAdapter.fromJson(reader)
        4 -> exitFeeApplies = stringAdapter.fromJson(reader)
        5 -> tariffType = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PosProductResponse.Data.ProductDetails.RiskSummary.CurrentSupply.Gas(
        supplierName = supplierName,
        supplier = supplier,
        tariffName = tariffName,
        exitFee = exitFee,
        exitFeeApplies = exitFeeApplies,
        tariffType = tariffType)
  }

  override fun toJson(writer: JsonWriter, value_: PosProductResponse.Data.ProductDetails.RiskSummary.CurrentSupply.Gas?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("supplierName")
    stringAdapter.toJson(writer, value_.supplierName)
    writer.name("supplier")
    supplierAdapter.toJson(writer, value_.supplier)
    writer.name("tariffName")
    stringAdapter.toJson(writer, value_.tariffName)
    writer.name("exitFee")
    exitFeeAdapter.toJson(writer, value_.exitFee)
    writer.name("exitFeeApplies")
    stringAdapter.toJson(writer, value_.exitFeeApplies)
    writer.name("tariffType")
    stringAdapter.toJson(writer, value_.tariffType)
    writer.endObject()
  }

  override fun toString(): String = buildString(90) {
      append("GeneratedJsonAdapter(")
      append("PosProductResponse.Data.ProductDetails.RiskSummary.CurrentSupply.Gas")
      append(')')
    }
}
