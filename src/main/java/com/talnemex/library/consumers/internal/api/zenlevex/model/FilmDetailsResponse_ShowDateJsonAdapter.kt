/*
 * Reads and writes FilmDetailsResponse.ShowDate as a JSON object with a single date key, passing
 * the value through Moshi's String adapter and keeping the date text unparsed. fromJson ignores
 * every other key and requires date to be present and non-null.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FilmDetailsResponse_ShowDateJsonAdapter(moshi: Moshi) :
    JsonAdapter<FilmDetailsResponse.ShowDate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  /**
   * The capacity 50 is 21 + 28 + 1 characters for the prefix, "FilmDetailsResponse.ShowDate" and
   * ')'.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FilmDetailsResponse.ShowDate").append(')') }

  override fun fromJson(reader: JsonReader): FilmDetailsResponse.ShowDate? {
    var date: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The Kotlin and JSON names are both "date", so the error repeats it.
        0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an empty object {} reaches this line with date still null and throws a
    // missing-property error.
    return FilmDetailsResponse.ShowDate(
        date = date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  /**
   * A null ShowDate throws. Otherwise the output is always a one-key object.
   */
  override fun toJson(writer: JsonWriter, value: FilmDetailsResponse.ShowDate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.endObject()
  }
}
