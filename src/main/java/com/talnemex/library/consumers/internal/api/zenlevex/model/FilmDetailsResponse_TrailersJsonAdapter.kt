/*
 * Reads and writes the trailer object that holds two optional trailer lists under the JSON keys
 * "high" and "med". One list adapter, built once from the given Moshi, parses and emits both
 * lists. fromJson keeps the two values in locals and builds the Trailers only after the closing
 * brace.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class FilmDetailsResponse_TrailersJsonAdapter(moshi: Moshi) : JsonAdapter<FilmDetailsResponse.Trailers>() {
  /**
   * The position of each name here is the index selectName returns, so 0 means "high" and 1 means
   * "med". Reordering this list means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "high",
      "med",
  )

  private val trailerListAdapter: JsonAdapter<List<FilmDetailsResponse.Trailers.Trailer>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FilmDetailsResponse.Trailers.Trailer::class.java), emptySet(), "high")

  override fun fromJson(reader: JsonReader): FilmDetailsResponse.Trailers {
    var highTrailers: List<FilmDetailsResponse.Trailers.Trailer>? = null
    var mediumTrailers: List<FilmDetailsResponse.Trailers.Trailer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier list, so the last one wins, and an absent key
        // leaves the list null.
        0 -> highTrailers = trailerListAdapter.fromJson(reader)
        1 -> mediumTrailers = trailerListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FilmDetailsResponse.Trailers(
        high = highTrailers,
        medium = mediumTrailers,
    )
  }

  override fun toJson(writer: JsonWriter, value_: FilmDetailsResponse.Trailers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("high")
    trailerListAdapter.toJson(writer, value_.high)
    writer.name("med")
    trailerListAdapter.toJson(writer, value_.medium)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("FilmDetailsResponse.Trailers").append(')')
  }
}
