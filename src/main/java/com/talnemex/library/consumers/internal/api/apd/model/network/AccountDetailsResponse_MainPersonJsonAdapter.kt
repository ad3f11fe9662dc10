/*
 * Reads and writes AccountDetailsResponse.MainPerson as a JSON object with firstName, lastName and
 * dateOfBirth. Both names are required and may not be null, while the birth date may be absent or
 * null. One string adapter serves both names, and a LocalDate adapter from the Moshi instance
 * handles the date.
 */
package com.talnemex.library.consumers.internal.api.apd.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

internal class AccountDetailsResponse_MainPersonJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountDetailsResponse.MainPerson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "dateOfBirth")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * Moshi has no built-in java.time adapter, so the Moshi instance must already supply one for
   * LocalDate or this lookup fails when the adapter is built.
   */
  private val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "dateOfBirth")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AccountDetailsResponse.MainPerson").append(')') }

  public override fun fromJson(reader: JsonReader): AccountDetailsResponse.MainPerson {
    var firstName: String? = null
    var lastName: String? = null
    var dateOfBirth: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        // Unlike the names, a JSON null is accepted here, so an explicit null and a missing key
        // both give a null dateOfBirth.
        2 -> dateOfBirth = localDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required names are checked only after the whole object is read. For example,
    // {"firstName":"A"} gets through the loop but fails here on lastName.
    return AccountDetailsResponse.MainPerson(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        dateOfBirth = dateOfBirth
    )
  }

  /**
   * A null dateOfBirth is still passed to the writer, whose serializeNulls setting decides whether
   * the key is written.
   */
  public override fun toJson(writer: JsonWriter, value_: AccountDetailsResponse.MainPerson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("dateOfBirth")
    localDateAdapter.toJson(writer, value_.dateOfBirth)
    writer.endObject()
  }
}
