/*
 * Maps FilmDetailsResponse.Genre to and from a JSON object holding genre_id and genre_name through
 * Moshi. fromJson collects each recognised value into a nullable local, skips any other key
 * together with its value, and constructs the Genre only after endObject. toJson writes both keys
 * in a fixed order.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FilmDetailsResponse_GenreJsonAdapter(moshi: Moshi) :
    JsonAdapter<FilmDetailsResponse.Genre>() {
  /**
   * Index 0 selects genre_id and index 1 selects genre_name in the when of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("genre_id", "genre_name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "genreId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "genreName")

  /**
   * The capacity is 47: 21 characters for the prefix, 25 for "FilmDetailsResponse.Genre" and 1 for
   * ')'.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FilmDetailsResponse.Genre").append(')') }

  override fun fromJson(reader: JsonReader): FilmDetailsResponse.Genre? {
    var genreId: Int? = null
    var genreName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> genreId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genreId",
            "genre_id", reader)
        1 -> genreName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genreName",
            "genre_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"genre_id": 7, "extra": 1} skips extra, then throws a missing-property error for
    // genreName here because that local is still null.
    return FilmDetailsResponse.Genre(
        genreId = genreId ?: throw Util.missingProperty("genreId", "genre_id", reader),
        genreName = genreName ?: throw Util.missingProperty("genreName", "genre_name", reader)
    )
  }

  /**
   * A null value is rejected. Callers that need to write a nullable Genre must use the nullSafe
   * wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value: FilmDetailsResponse.Genre?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("genre_id")
    intAdapter.toJson(writer, value.genreId)
    writer.name("genre_name")
    stringAdapter.toJson(writer, value.genreName)
    writer.endObject()
  }
}
