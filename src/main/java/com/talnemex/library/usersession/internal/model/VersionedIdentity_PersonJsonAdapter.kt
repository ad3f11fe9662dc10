/*
 * Converts VersionedIdentity.Person to and from a JSON object in which every field is optional:
 * absent or null keys leave the matching property null. Unknown keys are skipped, and writing
 * always emits all five keys in a fixed order.
 */
package com.talnemex.library.usersession.internal.model

import com.talnemex.library.usersession.internal.model.VersionedIdentity.Person
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDate

internal class VersionedIdentity_PersonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Person>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "firstName", "lastName",
      "mobilePhoneNumber", "dateOfBirth")

  /**
   * Used for all four string fields, not only title, since each is a nullable String.
   */
  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val dateOfBirthAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "dateOfBirth")

  override fun fromJson(reader: JsonReader): Person {
    var title: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var mobilePhoneNumber: String? = null
    var dateOfBirth: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order of names in options; a key firstName yields 1.
      when (reader.selectName(options)) {
        0 -> {
          title = titleAdapter.fromJson(reader)
        }
        1 -> {
          firstName = titleAdapter.fromJson(reader)
        }
        2 -> {
          lastName = titleAdapter.fromJson(reader)
        }
        3 -> {
          mobilePhoneNumber = titleAdapter.fromJson(reader)
        }
        4 -> {
          dateOfBirth = dateOfBirthAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so even an empty object yields a Person with every property null.
    return Person(
        title = title,
        firstName = firstName,
        lastName = lastName,
        mobilePhoneNumber = mobilePhoneNumber,
        dateOfBirth = dateOfBirth
    )
  }

  override fun toJson(writer: JsonWriter, value: Person?) {
    // As in the identity adapter, a null Person throws here; writing one needs a nullSafe()
    // wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("firstName")
    titleAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    titleAdapter.toJson(writer, value.lastName)
    writer.name("mobilePhoneNumber")
    titleAdapter.toJson(writer, value.mobilePhoneNumber)
    writer.name("dateOfBirth")
    dateOfBirthAdapter.toJson(writer, value.dateOfBirth)
    writer.endObject()
  }

  /**
   * Capacity 46 matches the result length: 21 for GeneratedJsonAdapter(, 24 for
   * VersionedIdentity.Person and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("VersionedIdentity.Person").append(')')
  }
}
