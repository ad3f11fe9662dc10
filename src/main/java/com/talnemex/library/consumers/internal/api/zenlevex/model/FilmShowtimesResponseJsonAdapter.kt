/*
 * Moshi adapter for FilmShowtimesResponse with one optional key, "cinemas", whose elements are
 * handled by a list adapter over CinemaResponse. Reading keeps the last "cinemas" value and skips
 * every other key.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class FilmShowtimesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FilmShowtimesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "cinemas",
  )

  private val cinemasListAdapter: JsonAdapter<List<CinemaResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CinemaResponse::class.java), emptySet(), "cinemas")

  override fun fromJson(reader: JsonReader): FilmShowtimesResponse {
    var cinemas: List<CinemaResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check follows, because the property is nullable.
        0 -> cinemas = cinemasListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FilmShowtimesResponse(
        cinemas = cinemas,
    )
  }

  override fun toJson(writer: JsonWriter, value_: FilmShowtimesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is written even when the list is null.
    writer.name("cinemas")
    cinemasListAdapter.toJson(writer, value_.cinemas)
    writer.endObject()
  }

  /**
   * 43 is the length of the result: 21 for "GeneratedJsonAdapter(", 21 for the type name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("FilmShowtimesResponse").append(')')
  }
}
