/*
 * Reads and writes a JSON object of four optional flags (email, post, sms, telephone) as
 * PosProductResponse.Data.ProductDetails.Customer.CommunicationsPreferences. Each flag goes
 * through one shared Boolean adapter, unknown names are skipped, and absent flags stay null.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PosProductResponse_Data_ProductDetails_Customer_CommunicationsPreferencesJsonAdapter(
  moshi: Moshi,
) :
    JsonAdapter<PosProductResponse.Data.ProductDetails.Customer.CommunicationsPreferences>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "post", "sms",
      "telephone")

  /**
   * javaObjectType asks for the boxed Boolean so that a JSON null reads as null, which the
   * primitive boolean adapter would reject.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "email")

  /**
   * 95 is 21 for the prefix, plus 73 for the type name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(95) {
      append("GeneratedJsonAdapter(").append("PosProductResponse.Data.ProductDetails.Customer.CommunicationsPreferences").append(')') }

  override fun fromJson(reader: JsonReader):
      PosProductResponse.Data.ProductDetails.Customer.CommunicationsPreferences {
    var email: Boolean? = null
    var post: Boolean? = null
    var sms: Boolean? = null
    var telephone: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A flag that is anything other than true, false or null makes the Boolean adapter throw,
        // which ends the whole parse.
        0 -> email = nullableBooleanAdapter.fromJson(reader)
        1 -> post = nullableBooleanAdapter.fromJson(reader)
        2 -> sms = nullableBooleanAdapter.fromJson(reader)
        3 -> telephone = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PosProductResponse.Data.ProductDetails.Customer.CommunicationsPreferences(
        email = email,
        post = post,
        sms = sms,
        telephone = telephone
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: PosProductResponse.Data.ProductDetails.Customer.CommunicationsPreferences?) {
    // Only the object itself must be non-null; each null flag is handed on to the Boolean adapter
    // unchanged.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableBooleanAdapter.toJson(writer, value_.email)
    writer.name("post")
    nullableBooleanAdapter.toJson(writer, value_.post)
    writer.name("sms")
    nullableBooleanAdapter.toJson(writer, value_.sms)
    writer.name("telephone")
    nullableBooleanAdapter.toJson(writer, value_.telephone)
    writer.endObject()
  }
}
