/*
 * Converts the availability status object to and from a JSON object with the keys available,
 * leadTime and opensAt, handing each value to a Moshi adapter obtained once in the constructor.
 * fromJson reads the keys in any order into nullable locals and checks the two required ones only
 * after the object closes, while toJson writes all three keys in a fixed order.
 */
package com.talnemex.library.rewards.internal.api.models

import com.talnemex.library.rewards.internal.api.models.JsonRestaurantAvailability.JsonAvailabilityStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class JsonRestaurantAvailability_JsonAvailabilityStatusJsonAdapter(moshi: Moshi) :
  JsonAdapter<JsonAvailabilityStatus>() {
  /**
   * selectName returns the position of a key in this list (0 for available, 1 for leadTime, 2 for
   * opensAt), so reordering these names means reordering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available", "leadTime",
      "opensAt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "available")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "leadTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "opensAt")

  public override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("JsonRestaurantAvailability.JsonAvailabilityStatus").append(')') }

  public override fun fromJson(reader: JsonReader): JsonAvailabilityStatus {
    var available: Boolean? = null
    var leadTime: Int? = null
    var opensAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognised key returns -1, and its name and value are both skipped, so extra keys
          // do not make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for available or leadTime throws here, naming the key, while a key that
        // never appears throws only later, at the constructor call.
        0 -> available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
            "available", reader)
        1 -> leadTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leadTime",
            "leadTime", reader)
        2 -> opensAt = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return JsonAvailabilityStatus(
        available = available ?: throw Util.missingProperty("available", "available", reader),
        leadTime = leadTime ?: throw Util.missingProperty("leadTime", "leadTime", reader),
        opensAt = opensAt
    )
  }

  /**
   * A null status is rejected rather than written as JSON null; opensAt is always written, as a
   * JSON null when it is absent.
   */
  public override fun toJson(writer: JsonWriter, value_: JsonAvailabilityStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available")
    booleanAdapter.toJson(writer, value_.available)
    writer.name("leadTime")
    intAdapter.toJson(writer, value_.leadTime)
    writer.name("opensAt")
    nullableStringAdapter.toJson(writer, value_.opensAt)
    writer.endObject()
  }
}
