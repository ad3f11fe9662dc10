/*
 * Converts JsonRedemption values to and from JSON objects with an optional string ratePlanId and
 * an optional boolean redemptionCodeRequired. Reading fills whichever known keys appear, skips
 * unknown keys and leaves absent ones null. Writing emits both names in a fixed order.
 */
package com.talnemex.library.rewards.internal.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class JsonRedemptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JsonRedemption>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "ratePlanId",
      "redemptionCodeRequired",
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "ratePlanId",
  )

  /**
   * javaObjectType requests the boxed Boolean, so the adapter can carry null as well as true and
   * false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType,
      emptySet(),
      "redemptionCodeRequired",
  )

  /**
   * Capacity 36 equals the length of GeneratedJsonAdapter(JsonRedemption): 21 + 14 + 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("JsonRedemption").append(')') }

  override fun fromJson(reader: JsonReader): JsonRedemption {
    var ratePlanId: String? = null
    var redemptionCodeRequired: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ratePlanId = nullableStringAdapter.fromJson(reader)
        1 -> redemptionCodeRequired = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JsonRedemption(
        ratePlanId = ratePlanId,
        redemptionCodeRequired = redemptionCodeRequired
    )
  }

  /**
   * Only the object itself must be non-null; its null fields go through the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: JsonRedemption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ratePlanId")
    nullableStringAdapter.toJson(writer, value_.ratePlanId)
    writer.name("redemptionCodeRequired")
    nullableBooleanAdapter.toJson(writer, value_.redemptionCodeRequired)
    writer.endObject()
  }
}
