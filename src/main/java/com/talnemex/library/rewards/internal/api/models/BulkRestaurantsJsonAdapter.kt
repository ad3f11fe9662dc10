/*
 * Parses and writes BulkRestaurants JSON by streaming with Moshi's reader and writer. fromJson
 * matches each key against a fixed options table and hands the string and the restaurant list to
 * adapters taken from the supplied Moshi instance. It skips unknown keys and builds the object
 * only after both fields were read. toJson writes the two fields in a fixed order.
 */
package com.talnemex.library.rewards.internal.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonErrors

public class BulkRestaurantsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BulkRestaurants>() {
  /**
   * The order here fixes the indices: selectName gives 0 for lastUpdated, 1 for restaurants and -1
   * for any other key, which the when branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastUpdated", "restaurants")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lastUpdated")

  private val listOfRestaurantAdapter: JsonAdapter<List<BulkRestaurants.Restaurant>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BulkRestaurants.Restaurant::class.java), emptySet(), "restaurants")

  /**
   * The capacity 37 is the exact length of "GeneratedJsonAdapter(BulkRestaurants)": 21 + 15 + 1
   * characters.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BulkRestaurants").append(')')
  }

  public override fun fromJson(reader: JsonReader): BulkRestaurants {
      // These stay null until their key is read, so a null after the loop means the key never
      // appeared. A repeated key overwrites the earlier value.
      var lastUpdated: String? = null
      var restaurants: List<BulkRestaurants.Restaurant>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit JSON null is reported as unexpectedNull, separately from a missing
              // key.
              0 -> lastUpdated = stringAdapter.fromJson(reader) ?:
                  throw JsonErrors.unexpectedNull("lastUpdated", "lastUpdated", reader)
              1 -> restaurants = listOfRestaurantAdapter.fromJson(reader) ?:
                  throw JsonErrors.unexpectedNull("restaurants", "restaurants", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Both the name and its value must be consumed so the reader is positioned at
                  // the next key.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // A key absent from the object raises missingProperty here instead of producing a null
      // field.
      return BulkRestaurants(
          lastUpdated = lastUpdated ?: throw JsonErrors.missingProperty("lastUpdated", "lastUpdated",
              reader),
          restaurants = restaurants ?: throw JsonErrors.missingProperty("restaurants", "restaurants",
              reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: BulkRestaurants?) {
      // Null values are rejected; callers needing null support must wrap the adapter with
      // nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("lastUpdated")
      stringAdapter.toJson(writer, value_.lastUpdated)
      writer.name("restaurants")
      listOfRestaurantAdapter.toJson(writer, value_.restaurants)
      writer.endObject()
  }
}
