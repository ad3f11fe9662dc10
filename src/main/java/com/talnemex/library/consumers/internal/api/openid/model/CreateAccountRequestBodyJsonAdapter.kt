/*
 * Converts CreateAccountRequestBody to and from a JSON object with ten string keys named after its
 * properties. fromJson gathers each value into a nullable local while scanning keys in any order
 * and ignores unknown keys. It builds the object only after the closing brace, throwing on a null
 * or absent field. toJson rejects a null value and writes all ten keys.
 */
package com.talnemex.library.consumers.internal.api.openid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateAccountRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateAccountRequestBody>() {
  /**
   * Each name's position is its selectName index, and the when branches in fromJson rely on that.
   * For example, birthMonth is 8, so inserting a name earlier would misroute every later field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("emailAddress", "token",
      "setPassword", "confirmPassword", "firstName", "lastName", "title", "birthYear", "birthMonth",
      "birthDay")

  /**
   * A single String adapter serves all ten fields because they share one type. The emailAddress
   * name is just the first field's.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "emailAddress")

  public override fun fromJson(reader: JsonReader): CreateAccountRequestBody? {
    var emailAddress: String? = null
    var token: String? = null
    var setPassword: String? = null
    var confirmPassword: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var title: String? = null
    var birthYear: String? = null
    var birthMonth: String? = null
    var birthDay: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed. A repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> emailAddress = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("emailAddress", "emailAddress", reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("token", "token", reader)
        2 -> setPassword = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("setPassword", "setPassword", reader)
        3 -> confirmPassword = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("confirmPassword", "confirmPassword", reader)
        4 -> firstName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("firstName", "firstName", reader)
        5 -> lastName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastName", "lastName", reader)
        6 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        7 -> birthYear = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("birthYear", "birthYear", reader)
        8 -> birthMonth = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("birthMonth", "birthMonth", reader)
        9 -> birthDay = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("birthDay", "birthDay", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown key must also be consumed; otherwise the next selectName would
          // land on that value instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in the order written, so the first absent field in that order is the
    // one reported. For example, a body lacking both title and birthDay fails on title.
    return CreateAccountRequestBody(
        emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress",
            reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        setPassword = setPassword ?: throw Util.missingProperty("setPassword", "setPassword",
            reader),
        confirmPassword = confirmPassword ?: throw Util.missingProperty("confirmPassword",
            "confirmPassword", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        birthYear = birthYear ?: throw Util.missingProperty("birthYear", "birthYear", reader),
        birthMonth = birthMonth ?: throw Util.missingProperty("birthMonth", "birthMonth", reader),
        birthDay = birthDay ?: throw Util.missingProperty("birthDay", "birthDay", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateAccountRequestBody?) {
    // This adapter is not null-safe itself; writing a JSON null requires wrapping it with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailAddress")
    stringAdapter.toJson(writer, value.emailAddress)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("setPassword")
    stringAdapter.toJson(writer, value.setPassword)
    writer.name("confirmPassword")
    stringAdapter.toJson(writer, value.confirmPassword)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("birthYear")
    stringAdapter.toJson(writer, value.birthYear)
    writer.name("birthMonth")
    stringAdapter.toJson(writer, value.birthMonth)
    writer.name("birthDay")
    stringAdapter.toJson(writer, value.birthDay)
    writer.endObject()
  }

  /**
   * The capacity is the exact result length: 21 for the prefix, 24 for the class name and 1 for
   * the closing parenthesis, giving 46.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CreateAccountRequestBody").append(')') }
}
