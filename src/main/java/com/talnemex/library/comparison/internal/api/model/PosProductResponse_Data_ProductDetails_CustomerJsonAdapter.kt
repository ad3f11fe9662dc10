/*
 * Converts a customer JSON object to and from PosProductResponse.Data.ProductDetails.Customer
 * using Moshi's streaming reader and writer. fromJson reads six string fields through one shared
 * String adapter and hands the nested communicationsPreferences object to the adapter Moshi
 * resolves for that type, then builds Customer from whatever was found. toJson writes the same
 * seven names back in a fixed order. Both adapters are looked up once in the constructor, so the
 * given Moshi must be able to supply them.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PosProductResponse_Data_ProductDetails_CustomerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PosProductResponse.Data.ProductDetails.Customer>() {
  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the when branches: "email" is 0 and "address" is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "firstName", "lastName",
      "dateOfBirth", "title", "communicationsPreferences", "address")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val nullableCommunicationsPreferencesAdapter:
      JsonAdapter<PosProductResponse.Data.ProductDetails.Customer.CommunicationsPreferences?> =
      moshi.adapter(PosProductResponse.Data.ProductDetails.Customer.CommunicationsPreferences::class.java,
      emptySet(), "communicationsPreferences")

  /**
   * The capacity 69 is the exact result length: 21 characters of prefix, 47 of type name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("PosProductResponse.Data.ProductDetails.Customer").append(')') }

  override fun fromJson(reader: JsonReader): PosProductResponse.Data.ProductDetails.Customer {
    // Every field starts as null, so a name that is missing or given as JSON null leaves that
    // property null, and a repeated name keeps its last value.
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var dateOfBirth: String? = null
    var title: String? = null
    var communicationsPreferences:
        PosProductResponse.Data.ProductDetails.Customer.CommunicationsPreferences? = null
    var address: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        3 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
        4 -> title = nullableStringAdapter.fromJson(reader)
        5 -> communicationsPreferences =
            nullableCommunicationsPreferencesAdapter.fromJson(reader)
        6 -> address = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PosProductResponse.Data.ProductDetails.Customer(
        email = email,
        firstName = firstName,
        lastName = lastName,
        dateOfBirth = dateOfBirth,
        title = title,
        communicationsPreferences = communicationsPreferences,
        address = address
    )
  }

  /**
   * Throws on a null Customer instead of writing JSON null. Null properties are still passed on,
   * and the writer's serializeNulls setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value_: PosProductResponse.Data.ProductDetails.Customer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("dateOfBirth")
    nullableStringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("communicationsPreferences")
    nullableCommunicationsPreferencesAdapter.toJson(writer, value_.communicationsPreferences)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
