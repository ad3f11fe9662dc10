/*
 * Converts FilmDetailsResponse.Producer to and from a JSON object with the keys producer_id and
 * producer_name through Moshi. fromJson reads the keys in any order, ignores unknown ones, and
 * creates the Producer only after the object ends, failing if either key is absent or null. toJson
 * always emits producer_id first, then producer_name.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FilmDetailsResponse_ProducerJsonAdapter(moshi: Moshi) :
    JsonAdapter<FilmDetailsResponse.Producer>() {
  /**
   * Index 0 is producer_id and index 1 is producer_name; the when in fromJson depends on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "producer_id",
      "producer_name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "producerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "producerName")

  /**
   * The capacity 50 equals 21 prefix characters, plus 28 for "FilmDetailsResponse.Producer", plus
   * 1 for ')'.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FilmDetailsResponse.Producer").append(')') }

  override fun fromJson(reader: JsonReader): FilmDetailsResponse.Producer? {
    var producerId: Int? = null
    var producerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails here with unexpectedNull, while an absent key fails later with
        // missingProperty, so the two cases give different errors.
        0 -> producerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("producerId",
            "producer_id", reader)
        1 -> producerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "producerName", "producer_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"producer_id": 3} throws here for producerName after the reader has already
    // consumed the whole object.
    return FilmDetailsResponse.Producer(
        producerId = producerId ?: throw Util.missingProperty("producerId", "producer_id", reader),
        producerName = producerName ?: throw Util.missingProperty("producerName", "producer_name",
            reader)
    )
  }

  /**
   * A null Producer is rejected, so nullable values need the nullSafe wrapper named in the
   * message.
   */
  override fun toJson(writer: JsonWriter, value: FilmDetailsResponse.Producer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("producer_id")
    intAdapter.toJson(writer, value.producerId)
    writer.name("producer_name")
    stringAdapter.toJson(writer, value.producerName)
    writer.endObject()
  }
}
