/*
 * Reads and writes Membership as a JSON object through Moshi, passing each field to a per-type
 * adapter fetched once at construction. fromJson walks the object's names, matching each by index
 * against the options list, and keeps the last value when a name repeats. Only after endObject
 * does it check that the five non-nullable fields arrived. toJson writes all seven names in a
 * fixed order.
 */
package com.talnemex.library.rewards.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

internal class MembershipJsonAdapter(moshi: Moshi) : JsonAdapter<Membership>() {
  /**
   * The order here fixes the indices that selectName returns, so the when branches in fromJson
   * must stay aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("membershipId", "membershipType",
      "status", "expiresAt", "createdAt", "activationReason", "cardNumber")

  /**
   * Serves both membershipId and status.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "membershipId")

  private val membershipTypeAdapter: JsonAdapter<MembershipType> =
      moshi.adapter(MembershipType::class.java, emptySet(), "membershipType")

  /**
   * Serves both expiresAt and createdAt; the JSON form of an Instant depends on what moshi has
   * registered for that type.
   */
  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "expiresAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activationReason")

  public override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Membership").append(')')
  }

  public override fun fromJson(reader: JsonReader): Membership {
    var membershipId: String? = null
    var membershipType: MembershipType? = null
    var status: String? = null
    var expiresAt: Instant? = null
    var createdAt: Instant? = null
    var activationReason: String? = null
    var cardNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field throws at once, rather than at the final missing-field
        // check.
        0 -> membershipId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("membershipId",
            "membershipId", reader)
        1 -> membershipType = membershipTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("membershipType",
            "membershipType", reader)
        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        3 -> expiresAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
            "expiresAt", reader)
        4 -> createdAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        // Nullable fields accept JSON null, so a missing key and an explicit null both end as
        // null.
        5 -> activationReason = nullableStringAdapter.fromJson(reader)
        6 -> cardNumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent fields throw here, after the whole object has been consumed; e.g. {"status":"x"}
    // fails on membershipId first, because arguments are evaluated in the order written.
    return Membership(
        membershipId = membershipId ?: throw Util.missingProperty("membershipId", "membershipId",
            reader),
        membershipType = membershipType ?: throw Util.missingProperty("membershipType",
            "membershipType", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        activationReason = activationReason,
        cardNumber = cardNumber
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Membership?) {
    // Null is rejected, so callers that need optional memberships must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("membershipId")
    stringAdapter.toJson(writer, value_.membershipId)
    writer.name("membershipType")
    membershipTypeAdapter.toJson(writer, value_.membershipType)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("expiresAt")
    instantAdapter.toJson(writer, value_.expiresAt)
    writer.name("createdAt")
    instantAdapter.toJson(writer, value_.createdAt)
    // A null here reaches the writer as a null value; when serializeNulls is off (Moshi's
    // default), the name is left out of the output.
    writer.name("activationReason")
    nullableStringAdapter.toJson(writer, value_.activationReason)
    writer.name("cardNumber")
    nullableStringAdapter.toJson(writer, value_.cardNumber)
    writer.endObject()
  }
}
