/*
 * Converts the line and column position of a GraphQL error between a JSON object and
 * GraphQlError.Location. fromJson fills two nullable locals from the matched keys and builds the
 * value only when both are set. toJson writes column first, then line.
 */
package com.talnemex.library.consumers.internal.api.rewardsgateway.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
internal class GraphQlError_LocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GraphQlError.Location>() {
  private val options: JsonReader.Options = JsonReader.Options.of("column", "line")

  /**
   * One Int adapter serves both fields; its field-name argument only labels failure messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "column")

  override fun fromJson(reader: JsonReader): GraphQlError.Location {
    var column: Int? = null
    var line: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is column and index 1 is line, following the options order. A repeated key keeps
      // its last value, and a JSON null throws.
      when (reader.selectName(options)) {
        0 -> column = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("column", "column",
            reader)
        1 -> line = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line", "line",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GraphQlError.Location(
        column = column ?: throw Util.missingProperty("column", "column", reader),
        line = line ?: throw Util.missingProperty("line", "line", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GraphQlError.Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("column")
    intAdapter.toJson(writer, value_.column)
    writer.name("line")
    intAdapter.toJson(writer, value_.line)
    writer.endObject()
  }

  /**
   * The capacity of 43 matches 21 prefix characters, 21 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("GraphQlError.Location").append(')') }
}
