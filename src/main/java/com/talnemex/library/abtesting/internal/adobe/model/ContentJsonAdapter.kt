/*
 * Reads and writes Content as a JSON object with the single key showContinueAsGuestDev. Reading
 * skips unknown keys, and the flag must be present as true or false, because both a null value and
 * a missing key throw.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Content>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showContinueAsGuestDev")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "showContinueAsGuestDev")

  /**
   * Capacity 29 matches the text exactly: 21 characters of prefix, 7 for Content and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Content").append(')') }

  override fun fromJson(reader: JsonReader): Content {
    var showContinueAsGuestDev: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> showContinueAsGuestDev = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("showContinueAsGuestDev", "showContinueAsGuestDev", reader)
      }
    }
    reader.endObject()
    // A missing flag is found only after endObject, so an object holding only unknown keys is read
    // in full before this throws.
    return Content(
        showContinueAsGuestDev = showContinueAsGuestDev ?: throw Util.missingProperty("showContinueAsGuestDev",
            "showContinueAsGuestDev", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Content?) {
    // Null input is rejected; nullable values need the nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showContinueAsGuestDev")
    booleanAdapter.toJson(writer, value_.showContinueAsGuestDev)
    writer.endObject()
  }
}
