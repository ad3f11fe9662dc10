/*
 * Translates a vehicle description of ten string properties, such as make, model and registration
 * details, between JSON and the Vehicle model. fromJson loops over the names with one shared
 * string adapter and stores each value in its own local, so the order of properties in the input
 * does not matter. It builds the model once the object closes. toJson emits all ten names in the
 * order of the options list.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PosProductResponse_Data_ProductDetails_RiskSummary_VehicleJsonAdapter(moshi: Moshi):
    JsonAdapter<PosProductResponse.Data.ProductDetails.RiskSummary.Vehicle>() {
  /**
   * Position in this list is the branch number in fromJson, from engineSize at 0 to
   * registrationLetter at 9. Adding a name means adding a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("engineSize", "fuelType", "make",
      "model", "registrationNumber", "registrationYear", "transmission", "numberOfDoors",
      "bodyType", "registrationLetter")

  /**
   * One adapter serves all ten properties, including numberOfDoors and registrationYear, which
   * this model keeps as strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "engineSize")

  override fun fromJson(reader: JsonReader):
      PosProductResponse.Data.ProductDetails.RiskSummary.Vehicle {
    // Every local starts null, and any property missing from the object reaches the constructor as
    // null; no property is required.
    var engineSize: String? = null
    var fuelType: String? = null
    var make: String? = null
    var model: String? = null
    var registrationNumber: String? = null
    var registrationYear: String? = null
    var transmission: String? = null
    var numberOfDoors: String? = null
    var bodyType: String? = null
    var registrationLetter: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> engineSize = stringAdapter.fromJson(reader)
        1 -> fuelType = stringAdapter.fromJson(reader)
        2 -> make = stringAdapter.fromJson(reader)
        3 -> model = stringAdapter.fromJson(reader)
        4 -> registrationNumber = stringAdapter.fromJson(reader)
        5 -> registrationYear = stringAdapter.fromJson(reader)
        6 -> transmission = stringAdapter.fromJson(reader)
        7 -> numberOfDoors = stringAdapter.fromJson(reader)
        8 -> bodyType = stringAdapter.fromJson(reader)
        9 -> registrationLetter = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PosProductResponse.Data.ProductDetails.RiskSummary.Vehicle(
        engineSize = engineSize,
        fuelType = fuelType,
        make = make,
        model = model,
        registrationNumber = registrationNumber,
        registrationYear = registrationYear,
        transmission = transmission,
        numberOfDoors = numberOfDoors,
        bodyType = bodyType,
        registrationLetter = registrationLetter
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: PosProductResponse.Data.ProductDetails.RiskSummary.Vehicle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("engineSize")
    // Each property is written even when null, passed straight to the adapter.
    stringAdapter.toJson(writer, value_.engineSize)
    writer.name("fuelType")
    stringAdapter.toJson(writer, value_.fuelType)
    writer.name("make")
    stringAdapter.toJson(writer, value_.make)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("registrationNumber")
    stringAdapter.toJson(writer, value_.registrationNumber)
    writer.name("registrationYear")
    stringAdapter.toJson(writer, value_.registrationYear)
    writer.name("transmission")
    stringAdapter.toJson(writer, value_.transmission)
    writer.name("numberOfDoors")
    stringAdapter.toJson(writer, value_.numberOfDoors)
    writer.name("bodyType")
    stringAdapter.toJson(writer, value_.bodyType)
    writer.name("registrationLetter")
    stringAdapter.toJson(writer, value_.registrationLetter)
    writer.endObject()
  }

  /**
   * The capacity is 80 characters: 21 for the prefix, 58 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("PosProductResponse.Data.ProductDetails.RiskSummary.Vehicle").append(')')
    }
}
