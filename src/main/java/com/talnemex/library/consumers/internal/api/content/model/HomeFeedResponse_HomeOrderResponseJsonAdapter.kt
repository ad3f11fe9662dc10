/*
 * Converts a home-order JSON object to and from HomeFeedResponse.HomeOrderResponse. fromJson
 * matches each key against the options table and hands its value to that key's adapter, holding
 * results in locals, then builds the response after the object closes. toJson writes the same
 * three keys in a fixed order. The value adapters are fetched from Moshi once, at construction,
 * and reused on every call.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HomeFeedResponse_HomeOrderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeFeedResponse.HomeOrderResponse>() {
  /**
   * Positions here are what selectName returns and must match the when branches in fromJson:
   * widget_id is 0, standard_order 1, promoted_order 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("widget_id", "standard_order",
      "promoted_order")

  private val widgetIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "widgetId")

  private val standardOrderAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "standardOrder")

  /**
   * Uses the boxed Integer type so this adapter can carry null, while standardOrder uses the
   * primitive int type, under which a JSON null is rejected.
   */
  private val promotedOrderAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "promotedOrder")

  override fun fromJson(reader: JsonReader): HomeFeedResponse.HomeOrderResponse {
    var widgetId: String? = null
    var standardOrder: Int? = null
    var promotedOrder: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options give -1 and are skipped, name and value; a key that appears twice
      // keeps its last value.
      when (reader.selectName(options)) {
        0 -> widgetId = widgetIdAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("widgetId", "widget_id", reader)
        1 -> standardOrder = standardOrderAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("standardOrder", "standard_order", reader)
        // promoted_order may be null or absent, and both leave promotedOrder null without an
        // error.
        2 -> promotedOrder = promotedOrderAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // widget_id and standard_order are required, so a missing key throws here, only after the
    // whole object has been consumed.
    return HomeFeedResponse.HomeOrderResponse(
        widgetId = widgetId ?: throw Util.missingProperty("widgetId", "widget_id", reader),
        standardOrder = standardOrder ?: throw Util.missingProperty("standardOrder",
            "standard_order", reader),
        promotedOrder = promotedOrder
    )
  }

  override fun toJson(writer: JsonWriter, value: HomeFeedResponse.HomeOrderResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("widget_id")
    widgetIdAdapter.toJson(writer, value.widgetId)
    writer.name("standard_order")
    standardOrderAdapter.toJson(writer, value.standardOrder)
    writer.name("promoted_order")
    promotedOrderAdapter.toJson(writer, value.promotedOrder)
    writer.endObject()
  }

  /**
   * The capacity 56 is the exact length: 21 for the prefix, 34 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HomeFeedResponse.HomeOrderResponse").append(')') }
}
