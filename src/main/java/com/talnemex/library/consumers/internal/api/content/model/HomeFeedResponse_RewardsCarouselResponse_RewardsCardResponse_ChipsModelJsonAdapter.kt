/*
 * Converts a chip JSON object holding one required label string to and from ChipsModel. Reading
 * skips any other keys, and writing emits only label.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.talnemex.library.consumers.internal.api.content.model.HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse.ChipsModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HomeFeedResponse_RewardsCarouselResponse_RewardsCardResponse_ChipsModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChipsModel>() {
  /**
   * With a single entry, selectName returns 0 for label and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label")

  private val labelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  override fun fromJson(reader: JsonReader): ChipsModel {
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null label throws at once, while an absent label throws only after the
        // object closes, in the constructor call below.
        0 -> label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChipsModel(
        label = label ?: throw Util.missingProperty("label", "label", reader)
    )
  }

  /**
   * Key order is fixed at label alone, so extra keys read earlier are never written back.
   */
  override fun toJson(writer: JsonWriter, value: ChipsModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    labelAdapter.toJson(writer, value.label)
    writer.endObject()
  }

  /**
   * 93 is the exact length: 21 for the prefix, 71 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(93) {
      append("GeneratedJsonAdapter(").append("HomeFeedResponse.RewardsCarouselResponse.RewardsCardResponse.ChipsModel")
      .append(')') }
}
