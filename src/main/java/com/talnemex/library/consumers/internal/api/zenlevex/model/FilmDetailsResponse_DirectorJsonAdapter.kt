/*
 * Converts FilmDetailsResponse.Director to and from a JSON object with the keys director_id and
 * director_name through Moshi. fromJson matches each key against the options table, hands the
 * value to the Int or String adapter taken from the Moshi instance at construction, and builds the
 * Director only after the closing brace. Because of this, both keys are required and may arrive in
 * any order. toJson writes them in a fixed order.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FilmDetailsResponse_DirectorJsonAdapter(moshi: Moshi) :
    JsonAdapter<FilmDetailsResponse.Director>() {
  /**
   * selectName returns a position in this list, so 0 means director_id and 1 means director_name;
   * reordering these strings changes which branch of fromJson handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "director_id",
      "director_name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "directorId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "directorName")

  /**
   * The capacity 50 matches the text length: 21 characters for "GeneratedJsonAdapter(", 28 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FilmDetailsResponse.Director").append(')') }

  override fun fromJson(reader: JsonReader): FilmDetailsResponse.Director? {
    var directorId: Int? = null
    var directorName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once. A repeated key simply overwrites the earlier value.
        0 -> directorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("directorId",
            "director_id", reader)
        1 -> directorName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "directorName", "director_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared leaves its local null, and the resulting error names both the
    // Kotlin property and the JSON key.
    return FilmDetailsResponse.Director(
        directorId = directorId ?: throw Util.missingProperty("directorId", "director_id", reader),
        directorName = directorName ?: throw Util.missingProperty("directorName", "director_name",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FilmDetailsResponse.Director?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("director_id")
    intAdapter.toJson(writer, value.directorId)
    writer.name("director_name")
    stringAdapter.toJson(writer, value.directorName)
    writer.endObject()
  }
}
