/*
 * Reads and writes AccountDetailsResponse.Person, whose five properties are all nullable; only
 * title has a Kotlin default. fromJson uses a bit mask to record whether the title key was seen.
 * If it was, fromJson calls the normal constructor; if not, it reflectively calls the Kotlin
 * default-arguments constructor and caches that Constructor for later calls. toJson writes all
 * five keys in fixed order.
 */
package com.talnemex.library.consumers.internal.api.apd.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDate

internal class AccountDetailsResponse_PersonJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountDetailsResponse.Person>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "firstName", "lastName",
      "dateOfBirth", "mobilePhoneNumber")

  /**
   * This one adapter is shared by title, firstName, lastName and mobilePhoneNumber. Because it is
   * typed nullable, a JSON null is stored rather than rejected.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "dateOfBirth")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AccountDetailsResponse.Person").append(')') }

  @Volatile
  private var constructorRef: Constructor<AccountDetailsResponse.Person>? = null

  public override fun fromJson(reader: JsonReader): AccountDetailsResponse.Person {
    var title: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var dateOfBirth: LocalDate? = null
    var mobilePhoneNumber: String? = null
    // All bits start set, meaning "use the default". Bit 0 stands for title, the only parameter
    // with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so {"title":null} takes the
          // direct path with title set to null from the data.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> firstName = stringAdapter.fromJson(reader)
        2 -> lastName = stringAdapter.fromJson(reader)
        3 -> dateOfBirth = localDateAdapter.fromJson(reader)
        4 -> mobilePhoneNumber = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, with no title key mask0 stays -1, which differs from 0xfffffffe, so the else
    // branch runs and the constructor applies title's default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AccountDetailsResponse.Person(
          title = title,
          firstName = firstName,
          lastName = lastName,
          dateOfBirth = dateOfBirth,
          mobilePhoneNumber = mobilePhoneNumber
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AccountDetailsResponse.Person> = this.constructorRef ?:
          AccountDetailsResponse.Person::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, LocalDate::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // mask0 tells this constructor which arguments to replace with their defaults. The trailing
      // null fills the marker parameter, which only sets this constructor's signature apart.
      localConstructor.newInstance(
          title,
          firstName,
          lastName,
          dateOfBirth,
          mobilePhoneNumber,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AccountDetailsResponse.Person?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("dateOfBirth")
    localDateAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("mobilePhoneNumber")
    stringAdapter.toJson(writer, value_.mobilePhoneNumber)
    writer.endObject()
  }
}
