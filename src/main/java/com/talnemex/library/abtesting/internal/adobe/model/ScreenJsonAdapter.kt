/*
 * Converts Screen values to and from a JSON object with the keys colorDepth, orientation, height
 * and width. fromJson matches each key against options by index and decodes values through int and
 * string adapters taken from the Moshi instance once, at construction. It builds the Screen only
 * after the object closes. toJson writes all four keys in a fixed order.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ScreenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Screen>() {
  /**
   * The index of each name here must match the when branches in fromJson, with 0 for colorDepth
   * through 3 for width, so the two must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "colorDepth",
      "orientation",
      "height",
      "width",
  )

  /**
   * This single int adapter serves colorDepth, height and width.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "colorDepth")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orientation")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Screen").append(')') }

  public override fun fromJson(reader: JsonReader): Screen {
    var colorDepth: Int? = null
    var orientation: String? = null
    var height: Int? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails at once, while an absent key is only
        // reported after the whole object has been read.
        0 -> colorDepth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorDepth",
            "colorDepth", reader)

        1 -> orientation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orientation",
            "orientation", reader)

        2 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
            reader)

        3 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the entire value, including any nested object or array, so the
          // reader stays aligned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, and any key never seen throws, naming the
    // first missing property in this order.
    return Screen(
        colorDepth = colorDepth ?: throw Util.missingProperty("colorDepth", "colorDepth", reader),
        orientation = orientation ?: throw Util.missingProperty("orientation", "orientation",
            reader),
        height = height ?: throw Util.missingProperty("height", "height", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Screen?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("colorDepth")
    intAdapter.toJson(writer, value_.colorDepth)
    writer.name("orientation")
    stringAdapter.toJson(writer, value_.orientation)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
