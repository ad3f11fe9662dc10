/*
 * Maps a writer entry between JSON and FilmDetailsResponse.Writer using the keys "writer_id" and
 * "writer_name", and both are required and non-null. fromJson fills two locals while it walks the
 * object. The Writer is built only after endObject, so an absent key is reported once the object
 * has been read in full.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FilmDetailsResponse_WriterJsonAdapter(moshi: Moshi) : JsonAdapter<FilmDetailsResponse.Writer>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "writer_id",
      "writer_name",
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "writerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "writerName")

  override fun fromJson(reader: JsonReader): FilmDetailsResponse.Writer {
    var writerId: Int? = null
    var writerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails here at once, while an absent key is caught later by missingProperty,
        // so the two cases raise different errors.
        0 -> writerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("writerId",
            "writer_id", reader)
        1 -> writerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("writerName",
            "writer_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FilmDetailsResponse.Writer(
        writerId = writerId ?: throw Util.missingProperty("writerId", "writer_id", reader),
        writerName = writerName ?: throw Util.missingProperty("writerName", "writer_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FilmDetailsResponse.Writer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("writer_id")
    // Both keys are always written, id first.
    intAdapter.toJson(writer, value_.writerId)
    writer.name("writer_name")
    stringAdapter.toJson(writer, value_.writerName)
    writer.endObject()
  }

  /**
   * The capacity 48 is the exact length of the result: 21 characters for the prefix, 26 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("FilmDetailsResponse.Writer").append(')')
  }
}
