/*
 * Reads and writes a CurrentSupply object that holds an optional gas and an optional electricity
 * entry, each decoded by its own nested adapter. The nested adapters come from the Moshi instance,
 * so they get the same configuration as this one.
 */
package com.talnemex.library.comparison.internal.api.model

import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data.ProductDetails.RiskSummary.CurrentSupply
import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data.ProductDetails.RiskSummary.CurrentSupply.Electricity
import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data.ProductDetails.RiskSummary.CurrentSupply.Gas
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PosProductResponse_Data_ProductDetails_RiskSummary_CurrentSupplyJsonAdapter(moshi:
    Moshi) : JsonAdapter<CurrentSupply>() {
  /**
   * "gas" maps to index 0 and "electricity" to index 1 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gas", "electricity")

  private val gasAdapter: JsonAdapter<Gas?> = moshi.adapter(Gas::class.java, emptySet(), "gas")

  private val electricityAdapter: JsonAdapter<Electricity?> =
      moshi.adapter(Electricity::class.java, emptySet(), "electricity")

  /**
   * If the JSON has only "electricity", gas stays null; with neither key the result has both
   * fields null.
   */
  public override fun fromJson(reader: JsonReader): CurrentSupply {
    var gas: Gas? = null
    var electricity: Electricity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gas = gasAdapter.fromJson(reader)
        1 -> electricity = electricityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrentSupply(
        gas = gas,
        electricity = electricity
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CurrentSupply?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written even when a supply is null, always gas first and then electricity.
    writer.beginObject()
    writer.name("gas")
    gasAdapter.toJson(writer, value_.gas)
    writer.name("electricity")
    electricityAdapter.toJson(writer, value_.electricity)
    writer.endObject()
  }

  /**
   * 21 + 64 + 1 gives the 86-character capacity.
   */
  public override fun toString(): String = buildString(86) {
      append("GeneratedJsonAdapter(").append("PosProductResponse.Data.ProductDetails.RiskSummary.CurrentSupply").append(')')
    }
}
