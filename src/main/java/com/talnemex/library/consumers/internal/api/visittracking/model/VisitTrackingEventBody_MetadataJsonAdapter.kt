/*
 * Converts VisitTrackingEventBody.Metadata to and from a JSON object with seven string fields for
 * Moshi. Reading walks the keys in any order and stores each recognised value in a local. Only
 * after the object closes does it check that all seven arrived, and then it builds the Metadata.
 * Writing emits all seven keys in a fixed order. One string adapter serves every field, so all
 * seven follow the same string rules.
 */
package com.talnemex.library.consumers.internal.api.visittracking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("unused", "DEPRECATION")
internal class VisitTrackingEventBody_MetadataJsonAdapter(moshi: Moshi) :
  JsonAdapter<VisitTrackingEventBody.Metadata>() {
  /**
   * Each key's position is both the index that selectName returns and the number of the matching
   * when branch, so adding or moving a key means renumbering the branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("service", "occurredAt", "correlationId", "sessionId", "eventName",
      "eventId", "submittedAt")

  /**
   * "service" is only the field name passed to Moshi for the lookup; this one adapter reads and
   * writes all seven fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "service")

  public override fun fromJson(reader: JsonReader): VisitTrackingEventBody.Metadata {
    var service: String? = null
    var occurredAt: String? = null
    var correlationId: String? = null
    var sessionId: String? = null
    var eventName: String? = null
    var eventId: String? = null
    var submittedAt: String? = null
    reader.beginObject()
    // Keys may arrive in any order, and a repeated key overwrites the earlier value, so the last
    // one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch rejects an explicit JSON null at once, naming the field; for example
        // {"service": null} fails here before any later key is read.
        0 -> {
          // Visit `service`
          service = stringAdapter.fromJson(reader)
          if (service == null) {
            throw unexpectedNull("service", "service", reader)
          }
        }
        1 -> {
          // Visit `occurredAt`
          occurredAt = stringAdapter.fromJson(reader)
          if (occurredAt == null) {
            throw unexpectedNull("occurredAt", "occurredAt", reader)
          }
        }
        2 -> {
          // Visit `correlationId`
          correlationId = stringAdapter.fromJson(reader)
          if (correlationId == null) {
            throw unexpectedNull("correlationId", "correlationId", reader)
          }
        }
        3 -> {
          // Visit `sessionId`
          sessionId = stringAdapter.fromJson(reader)
          if (sessionId == null) {
            throw unexpectedNull("sessionId", "sessionId", reader)
          }
        }
        4 -> {
          // Visit `eventName`
          eventName = stringAdapter.fromJson(reader)
          if (eventName == null) {
            throw unexpectedNull("eventName", "eventName", reader)
          }
        }
        5 -> {
          // Visit `eventId`
          eventId = stringAdapter.fromJson(reader)
          if (eventId == null) {
            throw unexpectedNull("eventId", "eventId", reader)
          }
        }
        6 -> {
          // Visit `submittedAt`
          submittedAt = stringAdapter.fromJson(reader)
          if (submittedAt == null) {
            throw unexpectedNull("submittedAt", "submittedAt", reader)
          }
        }
        -1 -> {
          // Skip unknown properties and their values
          reader.skipName()
          // selectName leaves an unrecognised name unconsumed, so the name is skipped first and
          // then its value, which may be a nested object or array discarded whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run in field order, so the error names the first absent key; an object with
    // only service and occurredAt fails on correlationId, even though later keys are missing too.
    if (service == null) {
      throw missingProperty("service", "service", reader)
    }
    if (occurredAt == null) {
      throw missingProperty("occurredAt", "occurredAt", reader)
    }
    if (correlationId == null) {
      throw missingProperty("correlationId", "correlationId", reader)
    }
    if (sessionId == null) {
      throw missingProperty("sessionId", "sessionId", reader)
    }
    if (eventName == null) {
      throw missingProperty("eventName", "eventName", reader)
    }
    if (eventId == null) {
      throw missingProperty("eventId", "eventId", reader)
    }
    if (submittedAt == null) {
      throw missingProperty("submittedAt", "submittedAt", reader)
    }
    // Reaching this point means all seven locals are non-null, so smart casts let them pass to the
    // non-null constructor parameters.
    return VisitTrackingEventBody.Metadata(
        service = service,
        occurredAt = occurredAt,
        correlationId = correlationId,
        sessionId = sessionId,
        eventName = eventName,
        eventId = eventId,
        submittedAt = submittedAt
    )
  }

  /**
   * A null value is refused; callers that need null output must wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: VisitTrackingEventBody.Metadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("service")
    stringAdapter.toJson(writer, value_.service)
    writer.name("occurredAt")
    stringAdapter.toJson(writer, value_.occurredAt)
    writer.name("correlationId")
    stringAdapter.toJson(writer, value_.correlationId)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("eventName")
    stringAdapter.toJson(writer, value_.eventName)
    writer.name("eventId")
    stringAdapter.toJson(writer, value_.eventId)
    writer.name("submittedAt")
    stringAdapter.toJson(writer, value_.submittedAt)
    writer.endObject()
  }

  /**
   * Capacity 53 matches the label's length, 21 + 31 + 1 characters.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("VisitTrackingEventBody.Metadata").append(')')
    }
}
