/*
 * Converts the Electricity entry of a current supply to and from JSON. It has six keys handled by
 * three child adapters: text fields share the string adapter, the supplier object has its own
 * adapter, and exitFee is a number. fromJson fills local variables as keys arrive and builds
 * Electricity only after the object closes, so key order in the input does not matter. toJson
 * writes the six keys in the options order.
 */
package com.talnemex.library.comparison.internal.api.model

import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data.ProductDetails.RiskSummary.CurrentSupply.Electricity
import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data.ProductDetails.Supplier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PosProductResponse_Data_ProductDetails_RiskSummary_CurrentSupply_ElectricityJsonAdapter(moshi:
    Moshi) : JsonAdapter<Electricity>() {
  /**
   * Index order 0 to 5 here is what the when branches in fromJson test; exitFee is index 3 and is
   * the only numeric key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("supplierName", "supplier",
      "tariffName", "exitFee", "exitFeeApplies", "tariffType")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "supplierName")

  /**
   * Supplier is a type nested under ProductDetails, shared with other parts of the response, so
   * its shape is set by that adapter and not here.
   */
  private val supplierAdapter: JsonAdapter<Supplier?> = moshi.adapter(Supplier::class.java,
      emptySet(), "supplier")

  /**
   * The boxed Int lets a missing exitFee stay null instead of becoming 0.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "exitFee")

  /**
   * Text keys such as tariffName and exitFeeApplies are kept as raw strings; exitFeeApplies is
   * text even though its name suggests a flag.
   */
  public override fun fromJson(reader: JsonReader): Electricity {
    var supplierName: String? = null
    var supplier: Supplier? = null
    var tariffName: String? = null
    var exitFee: Int? = null
    var exitFeeApplies: String? = null
    var tariffType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> supplierName = stringAdapter.fromJson(reader)
        1 -> supplier = supplierAdapter.fromJson(reader)
        2 -> tariffName = stringAdapter.fromJson(reader)
        // The number is read through the Int adapter, so its range and form are the adapter's to
        // check, not this method's.
        3 -> exitFee = integerAdapter.fromJson(reader)
        4 -> exitFeeApplies = stringAdapter.fromJson(reader)
        5 -> tariffType = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Electricity(
        supplierName = supplierName,
        supplier = supplier,
        tariffName = tariffName,
        exitFee = exitFee,
        exitFeeApplies = exitFeeApplies,
        tariffType = tariffType
    )
  }

  /**
   * The value must not be null; wrap this adapter with nullSafe() for nullable positions.
   */
  public override fun toJson(writer: JsonWriter, value_: Electricity?) {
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
    integerAdapter.toJson(writer, value_.exitFee)
    writer.name("exitFeeApplies")
    stringAdapter.toJson(writer, value_.exitFeeApplies)
    writer.name("tariffType")
    stringAdapter.toJson(writer, value_.tariffType)
    writer.endObject()
  }

  /**
   * Capacity 98 is 21 for the prefix, 76 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(98) {
      append("GeneratedJsonAdapter(").append("PosProductResponse.Data.ProductDetails.RiskSummary.CurrentSupply.Electricity").append(')')
    }
}
