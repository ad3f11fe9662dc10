/*
 * Converts CheckFlowRequestBody to and from a JSON object with two required string keys. fromJson
 * reads keys in any order and skips unknown ones. It throws on an explicit null or a missing key.
 * toJson writes both keys in a fixed order.
 */
package com.talnemex.library.consumers.internal.api.openid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckFlowRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckFlowRequestBody>() {
  /**
   * The index of each name drives the when in fromJson: 0 is emailAddress and 1 is token.
   * Reordering these names without changing the branches would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("emailAddress", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "emailAddress")

  public override fun fromJson(reader: JsonReader): CheckFlowRequestBody? {
    var emailAddress: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emailAddress = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("emailAddress", "emailAddress", reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("token", "token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only after the whole object is consumed, so an absent field raises
    // missingProperty. An explicit null has already raised unexpectedNull inside the loop.
    return CheckFlowRequestBody(
        emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress",
            reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CheckFlowRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailAddress")
    stringAdapter.toJson(writer, value.emailAddress)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  /**
   * The capacity is the exact result length: 21 for the prefix, 20 for the class name and 1 for
   * the closing parenthesis, giving 42.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CheckFlowRequestBody").append(')') }
}
