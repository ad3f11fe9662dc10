/*
 * Reads and writes VisitTrackingEventBody as a JSON object for Moshi, mapping its five keys to
 * fields and back. Reading accepts the keys in any order and passes each value to a per-type
 * adapter built once from the Moshi instance. The body is built only after the object closes and
 * every required field has arrived. Metadata is handed to whatever adapter Moshi supplies for
 * Metadata, so that adapter's rules apply inside the nested value.
 */
package com.talnemex.library.consumers.internal.api.visittracking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import tracking.CookieConsentCategory

@Suppress("unused", "DEPRECATION")
internal class VisitTrackingEventBodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<VisitTrackingEventBody>() {
  /**
   * The position of each key is the index that selectName returns, and the when branches below are
   * numbered to match, so moving or adding a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceName", "eventName",
      "cookieConsentCategory", "payload", "metadata")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "serviceName")

  private val cookieConsentCategoryAdapter: JsonAdapter<CookieConsentCategory> =
      moshi.adapter(CookieConsentCategory::class.java, emptySet(), "cookieConsentCategory")

  /**
   * Because this adapter is typed with Any, reading yields plain JSON values such as maps, lists,
   * strings, numbers and booleans rather than a model class.
   */
  private val payloadAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "payload")

  private val metadataAdapter: JsonAdapter<VisitTrackingEventBody.Metadata> =
      moshi.adapter(VisitTrackingEventBody.Metadata::class.java, emptySet(), "metadata")

  public override fun fromJson(reader: JsonReader): VisitTrackingEventBody {
    var serviceName: String? = null
    var eventName: String? = null
    var cookieConsentCategory: CookieConsentCategory? = null
    var payload: Any? = null
    var metadata: VisitTrackingEventBody.Metadata? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Visit `serviceName`
          serviceName = stringAdapter.fromJson(reader)
          if (serviceName == null) {
            throw unexpectedNull("serviceName", "serviceName", reader)
          }
        }
        1 -> {
          // Visit `eventName`
          eventName = stringAdapter.fromJson(reader)
          if (eventName == null) {
            throw unexpectedNull("eventName", "eventName", reader)
          }
        }
        2 -> {
          // Visit `cookieConsentCategory`
          cookieConsentCategory = cookieConsentCategoryAdapter.fromJson(reader)
          if (cookieConsentCategory == null) {
            throw unexpectedNull("cookieConsentCategory", "cookieConsentCategory", reader)
          }
        }
        // Payload is the only field with no null check, so an explicit null and a missing key both
        // leave it null without error.
        3 -> {
          // Visit `payload`
          payload = payloadAdapter.fromJson(reader)
        }
        4 -> {
          // Visit `metadata`
          metadata = metadataAdapter.fromJson(reader)
          if (metadata == null) {
            throw unexpectedNull("metadata", "metadata", reader)
          }
        }
        -1 -> {
          // Skip unknown properties and their values
          reader.skipName()
          // selectName does not consume an unrecognised name, so both the name and its value are
          // skipped to keep the reader on the next key; a nested object or array is discarded
          // whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The branch checks above catch explicit JSON nulls, while these catch keys that never
    // appeared; for example {"serviceName":"a"} fails here on eventName, the first absent required
    // key.
    if (serviceName == null) {
      throw missingProperty("serviceName", "serviceName", reader)
    }
    if (eventName == null) {
      throw missingProperty("eventName", "eventName", reader)
    }
    if (cookieConsentCategory == null) {
      throw missingProperty("cookieConsentCategory", "cookieConsentCategory", reader)
    }
    if (metadata == null) {
      throw missingProperty("metadata", "metadata", reader)
    }
    return VisitTrackingEventBody(
        serviceName = serviceName,
        eventName = eventName,
        cookieConsentCategory = cookieConsentCategory,
        payload = payload,
        metadata = metadata
    )
  }

  /**
   * Writes all five keys in declaration order, whatever order they were read in; a null value is
   * refused, so callers must wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: VisitTrackingEventBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceName")
    stringAdapter.toJson(writer, value_.serviceName)
    writer.name("eventName")
    stringAdapter.toJson(writer, value_.eventName)
    writer.name("cookieConsentCategory")
    cookieConsentCategoryAdapter.toJson(writer, value_.cookieConsentCategory)
    writer.name("payload")
    payloadAdapter.toJson(writer, value_.payload)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }

  /**
   * Capacity 44 is the finished label's length, 21 + 22 + 1 characters, and only presizes the
   * builder.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("VisitTrackingEventBody").append(')')
  }
}
