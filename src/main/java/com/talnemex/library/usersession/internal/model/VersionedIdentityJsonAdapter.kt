/*
 * Converts a VersionedIdentity to and from a JSON object with Moshi, using adapters fetched once
 * from the given Moshi instance. Reading stores each recognised value in a local that starts null
 * and builds the object only after the closing brace, when required fields are checked. Writing
 * emits all ten keys in a fixed order whether or not their values are null.
 */
package com.talnemex.library.usersession.internal.model

import com.talnemex.library.usersession.internal.model.VersionedIdentity.Person
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.Duration
import com.squareup.moshi.internal.Util

internal class VersionedIdentityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VersionedIdentity>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * depend on this order; a key named expiration yields 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version",
      "accessToken", "refreshToken", "expiration", "tokenType", "idToken", "email", "customerId",
      "visitId", "mainPerson")

  private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "version")

  /**
   * Shared by all six required string fields, not just accessToken.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val expirationAdapter: JsonAdapter<Duration> = moshi.adapter(Duration::class.java,
      emptySet(), "expiration")

  /**
   * Typed nullable because fromJson stores whatever it returns for email without a null check.
   */
  private val emailAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val mainPersonAdapter: JsonAdapter<Person> = moshi.adapter(Person::class.java, emptySet(),
      "mainPerson")

  override fun fromJson(reader: JsonReader): VersionedIdentity {
    // Each local stays null until its key is seen; a repeated key overwrites the earlier value, so
    // the last occurrence wins.
    var version: Int? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var expiration: Duration? = null
    var tokenType: String? = null
    var idToken: String? = null
    var email: String? = null
    var customerId: String? = null
    var visitId: String? = null
    var mainPerson: Person? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field fails at once with an unexpected-null error, distinct
          // from the missing-property error raised later when the key never appears.
          version = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
        }
        1 -> {
          accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
              "accessToken", reader)
        }
        2 -> {
          refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
              "refreshToken", reader)
        }
        3 -> {
          expiration = expirationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiration",
              "expiration", reader)
        }
        4 -> {
          tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType",
              "tokenType", reader)
        }
        5 -> {
          idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken", "idToken",
              reader)
        }
        6 -> {
          // Only email and mainPerson may be null or absent; they go to the constructor unchecked.
          email = emailAdapter.fromJson(reader)
        }
        7 -> {
          customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customerId", reader)
        }
        8 -> {
          visitId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visitId", "visitId",
              reader)
        }
        9 -> {
          mainPerson = mainPersonAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value after the skipped name must also be consumed, or the next pass would read it
          // as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here; the first absent one in this argument order is
    // reported, so input lacking both tokenType and idToken reports tokenType.
    return VersionedIdentity(
        version = version ?: throw Util.missingProperty("version", "version", reader),
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
            reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader),
        expiration = expiration ?: throw Util.missingProperty("expiration", "expiration", reader),
        tokenType = tokenType ?: throw Util.missingProperty("tokenType", "tokenType", reader),
        idToken = idToken ?: throw Util.missingProperty("idToken", "idToken", reader),
        email = email,
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        visitId = visitId ?: throw Util.missingProperty("visitId", "visitId", reader),
        mainPerson = mainPerson
    )
  }

  override fun toJson(writer: JsonWriter, value: VersionedIdentity?) {
    // A bare null throws here; writing a nullable VersionedIdentity needs a nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    versionAdapter.toJson(writer, value.version)
    writer.name("accessToken")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.name("expiration")
    expirationAdapter.toJson(writer, value.expiration)
    writer.name("tokenType")
    stringAdapter.toJson(writer, value.tokenType)
    writer.name("idToken")
    stringAdapter.toJson(writer, value.idToken)
    writer.name("email")
    emailAdapter.toJson(writer, value.email)
    writer.name("customerId")
    stringAdapter.toJson(writer, value.customerId)
    writer.name("visitId")
    stringAdapter.toJson(writer, value.visitId)
    // mainPerson is written even when null; what that produces depends on the adapter Moshi
    // resolved for Person.
    writer.name("mainPerson")
    mainPersonAdapter.toJson(writer, value.mainPerson)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact result length: 21 for GeneratedJsonAdapter(, 17 for VersionedIdentity
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("VersionedIdentity").append(')')
  }
}
