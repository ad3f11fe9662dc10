/*
 * Converts an AccountDetailsResponse to and from JSON by handing each of its two top-level values
 * to a nested adapter taken from the Moshi instance at construction. fromJson collects both values
 * in one pass and builds the response only after the object is closed. toJson writes the same two
 * keys in fixed order.
 */
package com.talnemex.library.consumers.internal.api.apd.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AccountDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountDetailsResponse>() {
  /**
   * The index of each name here must match the when branches in fromJson: 0 is mainPerson and 1 is
   * people.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mainPerson", "people")

  private val mainPersonAdapter: JsonAdapter<AccountDetailsResponse.MainPerson> =
      moshi.adapter(AccountDetailsResponse.MainPerson::class.java, emptySet(), "mainPerson")

  private val peopleAdapter: JsonAdapter<List<AccountDetailsResponse.Person>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          AccountDetailsResponse.Person::class.java), emptySet(), "people")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AccountDetailsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AccountDetailsResponse {
    var mainPerson: AccountDetailsResponse.MainPerson? = null
    var people: List<AccountDetailsResponse.Person>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mainPerson = mainPersonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainPerson", "mainPerson", reader)
        1 -> people = peopleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("people",
            "people", reader)
        -1 -> {
          // Keys not in options are skipped along with their values, so extra fields are ignored.
          // A repeated known key overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and missingProperty reports it here. An
    // explicit JSON null was already rejected while reading.
    return AccountDetailsResponse(
        mainPerson = mainPerson ?: throw Util.missingProperty("mainPerson", "mainPerson", reader),
        people = people ?: throw Util.missingProperty("people", "people", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccountDetailsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mainPerson")
    mainPersonAdapter.toJson(writer, value_.mainPerson)
    writer.name("people")
    peopleAdapter.toJson(writer, value_.people)
    writer.endObject()
  }
}
