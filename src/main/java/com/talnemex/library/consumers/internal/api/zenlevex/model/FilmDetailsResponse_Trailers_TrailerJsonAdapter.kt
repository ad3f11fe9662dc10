/*
 * Converts one trailer entry between JSON and FilmDetailsResponse.Trailers.Trailer, and all five
 * of its fields are required. fromJson reads each known key into a nullable local and skips
 * unknown keys. Only after the closing brace does it check that every field was seen, so a missing
 * key is reported once the whole object has been consumed. toJson writes the same five keys in a
 * fixed order.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FilmDetailsResponse_Trailers_TrailerJsonAdapter(moshi: Moshi) : JsonAdapter<FilmDetailsResponse.Trailers.Trailer>() {
  /**
   * The order of this list fixes the indices 0 to 4 that the when branches in fromJson use.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "film_trailer",
      "trailer_image",
      "version",
      "quality",
      "region",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "filmTrailer")

  /**
   * Int::class.java is the primitive int type, so this adapter reads whole numbers only. A
   * fractional value such as 2.5 fails the read instead of being rounded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  override fun fromJson(reader: JsonReader): FilmDetailsResponse.Trailers.Trailer {
    var version: Int? = null
    var filmTrailer: String? = null
    var trailerImage: String? = null
    var quality: String? = null
    var region: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null here throws a JsonDataException that names both the Kotlin
        // property and the JSON key. That error is separate from the missing-key error raised
        // below.
        0 -> filmTrailer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filmTrailer",
            "film_trailer", reader)
        1 -> trailerImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trailerImage",
            "trailer_image", reader)
        2 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
            reader)
        3 -> quality = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quality",
            "quality", reader)
        4 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis throws missingProperty when its key never appeared. With a duplicate key, the
    // last value read is the one used.
    return FilmDetailsResponse.Trailers.Trailer(
        filmTrailer = filmTrailer ?: throw Util.missingProperty("filmTrailer", "film_trailer",
            reader),
        trailerImage = trailerImage ?: throw Util.missingProperty("trailerImage", "trailer_image",
            reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        quality = quality ?: throw Util.missingProperty("quality", "quality", reader),
        region = region ?: throw Util.missingProperty("region", "region", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FilmDetailsResponse.Trailers.Trailer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("film_trailer")
    stringAdapter.toJson(writer, value_.filmTrailer)
    writer.name("trailer_image")
    stringAdapter.toJson(writer, value_.trailerImage)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("quality")
    stringAdapter.toJson(writer, value_.quality)
    writer.name("region")
    stringAdapter.toJson(writer, value_.region)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("FilmDetailsResponse.Trailers.Trailer").append(')')
  }
}
