/*
 * Converts CommunicationPreferences to and from JSON. It keeps four opt-in flags as nullable
 * booleans and one text field. fromJson matches each key against a fixed name list and routes it
 * to the boolean or string adapter. Both adapters are created once per instance and reused on
 * every call.
 */
package com.talnemex.library.comparison.internal.api.model

import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data.ProductDetails.RiskSummary.CommunicationPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PosProductResponse_Data_ProductDetails_RiskSummary_CommunicationPreferencesJsonAdapter(moshi:
    Moshi) : JsonAdapter<CommunicationPreferences>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneOptIn", "emailOptIn",
      "postOptIn", "smsOptIn", "lastChangedOn")

  /**
   * javaObjectType asks for the boxed Boolean, so the adapter's type can carry null as well as
   * true and false; a flag absent from the JSON stays null, not false.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "phoneOptIn")

  /**
   * Only lastChangedOn is read as text; its content is passed through unparsed.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "lastChangedOn")

  public override fun fromJson(reader: JsonReader): CommunicationPreferences {
    var phoneOptIn: Boolean? = null
    var emailOptIn: Boolean? = null
    var postOptIn: Boolean? = null
    var smsOptIn: Boolean? = null
    var lastChangedOn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 to 3 are the four flags and 4 is lastChangedOn, following the order given to
      // Options.of above.
      when (reader.selectName(options)) {
        0 -> phoneOptIn = booleanAdapter.fromJson(reader)
        1 -> emailOptIn = booleanAdapter.fromJson(reader)
        2 -> postOptIn = booleanAdapter.fromJson(reader)
        3 -> smsOptIn = booleanAdapter.fromJson(reader)
        4 -> lastChangedOn = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CommunicationPreferences(
        phoneOptIn = phoneOptIn,
        emailOptIn = emailOptIn,
        postOptIn = postOptIn,
        smsOptIn = smsOptIn,
        lastChangedOn = lastChangedOn
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CommunicationPreferences?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list: flags first, then lastChangedOn.
    writer.beginObject()
    writer.name("phoneOptIn")
    booleanAdapter.toJson(writer, value_.phoneOptIn)
    writer.name("emailOptIn")
    booleanAdapter.toJson(writer, value_.emailOptIn)
    writer.name("postOptIn")
    booleanAdapter.toJson(writer, value_.postOptIn)
    writer.name("smsOptIn")
    booleanAdapter.toJson(writer, value_.smsOptIn)
    writer.name("lastChangedOn")
    stringAdapter.toJson(writer, value_.lastChangedOn)
    writer.endObject()
  }

  /**
   * Capacity 97 is 21 for the prefix, 75 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(97) {
      append("GeneratedJsonAdapter(").append("PosProductResponse.Data.ProductDetails.RiskSummary.CommunicationPreferences").append(')')
    }
}
