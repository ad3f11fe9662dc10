/*
 * Converts JsonRestaurantAvailability values to and from JSON, with all four properties required
 * and non-null. fromJson accepts the keys in any order. It rejects an explicit null at once, but
 * reports a missing key only after the whole object has been read. Both availability states go to
 * a JsonAvailabilityStatus adapter from the same Moshi instance.
 */
package com.talnemex.library.rewards.internal.api.models

import com.talnemex.library.rewards.internal.api.models.JsonRestaurantAvailability.JsonAvailabilityStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class JsonRestaurantAvailabilityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JsonRestaurantAvailability>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "restaurantId",
      "collection",
      "delivery",
      "status",
  )

  /**
   * One instance is shared by restaurantId and status. Each read still checks its result for null
   * and turns a null into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "restaurantId",
  )

  /**
   * A single adapter decodes and encodes both collection and delivery.
   */
  private val jsonAvailabilityStatusAdapter: JsonAdapter<JsonAvailabilityStatus> =
      moshi.adapter(
      JsonAvailabilityStatus::class.java,
      emptySet(),
      "collection",
  )

  /**
   * Capacity 48 is the length of GeneratedJsonAdapter(JsonRestaurantAvailability): 21 + 26 + 1
   * characters.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("JsonRestaurantAvailability").append(')') }

  override fun fromJson(reader: JsonReader): JsonRestaurantAvailability {
    var restaurantId: String? = null
    var collection: JsonAvailabilityStatus? = null
    var delivery: JsonAvailabilityStatus? = null
    var status: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required key throws Util.unexpectedNull here, naming the property
        // and the reader path, rather than waiting for the final check.
        0 -> restaurantId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("restaurantId", "restaurantId", reader)
        1 -> collection = jsonAvailabilityStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("collection", "collection", reader)
        2 -> delivery = jsonAvailabilityStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("delivery", "delivery", reader)
        3 -> status = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen stay null and fail here through missingProperty. For example, an object with
    // restaurantId, collection and delivery but no status reads through the loop and only fails
    // when status is checked.
    return JsonRestaurantAvailability(
        restaurantId = restaurantId ?: throw Util.missingProperty("restaurantId", "restaurantId",
            reader),
        collection = collection ?: throw Util.missingProperty("collection", "collection", reader),
        delivery = delivery ?: throw Util.missingProperty("delivery", "delivery", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: JsonRestaurantAvailability?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("restaurantId")
    stringAdapter.toJson(writer, value_.restaurantId)
    writer.name("collection")
    jsonAvailabilityStatusAdapter.toJson(writer, value_.collection)
    writer.name("delivery")
    jsonAvailabilityStatusAdapter.toJson(writer, value_.delivery)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
