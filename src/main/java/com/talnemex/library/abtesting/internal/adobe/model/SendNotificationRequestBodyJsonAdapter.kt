/*
 * Converts SendNotificationRequestBody to and from a JSON object with the keys id and
 * notifications. Nested values go through an Id adapter and a List<Notification> adapter built
 * from the Moshi instance at construction, so their JSON shape depends on how that Moshi is
 * configured. fromJson collects both fields and skips unknown keys. It throws if either field is
 * null or absent. toJson writes id first, then notifications.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SendNotificationRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendNotificationRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "notifications",
  )

  private val idAdapter: JsonAdapter<Id> = moshi.adapter(Id::class.java, emptySet(), "id")

  /**
   * newParameterizedType keeps Notification as the element type, so Moshi supplies an adapter that
   * decodes each element as a Notification rather than a raw List.
   */
  private val listOfNotificationAdapter: JsonAdapter<List<Notification>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Notification::class.java),
      emptySet(), "notifications")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SendNotificationRequestBody").append(')') }

  public override fun fromJson(reader: JsonReader): SendNotificationRequestBody {
    var id: Id? = null
    var notifications: List<Notification>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An empty JSON array is accepted and yields an empty list, and only a JSON null is
        // rejected here.
        1 -> notifications = listOfNotificationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("notifications", "notifications", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked only after endObject, so a missing key is reported once the entire
    // object has been consumed.
    return SendNotificationRequestBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        notifications = notifications ?: throw Util.missingProperty("notifications", "notifications",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SendNotificationRequestBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("notifications")
    listOfNotificationAdapter.toJson(writer, value_.notifications)
    writer.endObject()
  }
}
