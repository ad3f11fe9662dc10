/*
 * Converts JsonAddress values to and from JSON objects holding eight optional string fields, using
 * Moshi's streaming reader and writer. fromJson matches each key against a fixed name table and
 * builds the address once the object closes. toJson writes the same eight names in a fixed order.
 */
package com.talnemex.library.rewards.internal.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JsonAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JsonAddress>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the
   * branches in fromJson; for example, postcode is 5 and town is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "building",
      "country",
      "county",
      "id",
      "locality",
      "postcode",
      "street",
      "town",
  )

  /**
   * One instance decodes and encodes all eight fields, and it accepts JSON null, so an explicit
   * null and an absent key both end up as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "building",
  )

  /**
   * Capacity 33 is exactly the length of GeneratedJsonAdapter(JsonAddress): 21 + 11 + 1
   * characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("JsonAddress").append(')') }

  override fun fromJson(reader: JsonReader): JsonAddress {
    var building: String? = null
    var country: String? = null
    var county: String? = null
    var id: String? = null
    var locality: String? = null
    var postcode: String? = null
    var street: String? = null
    var town: String? = null

    reader.beginObject()
    // A repeated key overwrites the earlier value. With input {"town":"X","foo":1}, town becomes
    // X, foo returns -1 and is skipped, and every other field stays null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> building = nullableStringAdapter.fromJson(reader)
        1 -> country = nullableStringAdapter.fromJson(reader)
        2 -> county = nullableStringAdapter.fromJson(reader)
        3 -> id = nullableStringAdapter.fromJson(reader)
        4 -> locality = nullableStringAdapter.fromJson(reader)
        5 -> postcode = nullableStringAdapter.fromJson(reader)
        6 -> street = nullableStringAdapter.fromJson(reader)
        7 -> town = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JsonAddress(
        building = building,
        country = country,
        county = county,
        id = id,
        locality = locality,
        postcode = postcode,
        street = street,
        town = town
    )
  }

  override fun toJson(writer: JsonWriter, value_: JsonAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("building")
    nullableStringAdapter.toJson(writer, value_.building)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("county")
    nullableStringAdapter.toJson(writer, value_.county)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("locality")
    nullableStringAdapter.toJson(writer, value_.locality)
    writer.name("postcode")
    nullableStringAdapter.toJson(writer, value_.postcode)
    writer.name("street")
    nullableStringAdapter.toJson(writer, value_.street)
    writer.name("town")
    nullableStringAdapter.toJson(writer, value_.town)
    writer.endObject()
  }
}
