/*
 * Converts the GraphQL error objects returned by the RewardsGateway API between JSON and
 * GraphQlError. The Moshi instance given to the constructor supplies one delegate adapter per
 * distinct field type. fromJson matches each key against a fixed options table and keeps the
 * values in nullable locals, building the object only after the whole JSON object has been read.
 * toJson writes the five fields back in a fixed order.
 */
package com.talnemex.library.consumers.internal.api.rewardsgateway.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
internal class GraphQlErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GraphQlError>() {
  /**
   * selectName returns the position of the matched key in this list, so this order decides the 0
   * to 4 branches in fromJson; reordering one without the other mismaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locations", "message", "name",
      "path", "statusCode")

  /**
   * The Moshi instance resolves the element type, so each Location is read by whatever adapter it
   * supplies for GraphQlError.Location, such as GraphQlError_LocationJsonAdapter.
   */
  private val listOfLocationAdapter: JsonAdapter<List<GraphQlError.Location>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GraphQlError.Location::class.java), emptySet(),
      "locations")

  /**
   * Both message and name use this adapter; the field-name argument only labels failure messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "path")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "statusCode")

  override fun fromJson(reader: JsonReader): GraphQlError {
    var locations: List<GraphQlError.Location>? = null
    var message: String? = null
    var name: String? = null
    var path: List<String>? = null
    var statusCode: Int? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one. An explicit JSON null
    // for a known key throws at once, while unknown keys are skipped along with their values.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> locations = listOfLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locations",
            "locations", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> path = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path",
            "path", reader)
        4 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object leaves its local null, so the absence of any of the five
    // fields throws here, after the object has been fully consumed.
    return GraphQlError(
        locations = locations ?: throw Util.missingProperty("locations", "locations", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        path = path ?: throw Util.missingProperty("path", "path", reader),
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GraphQlError?) {
    // Nullable values must go through nullSafe(), which handles null before this adapter is
    // called.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locations")
    listOfLocationAdapter.toJson(writer, value_.locations)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("path")
    listOfStringAdapter.toJson(writer, value_.path)
    writer.name("statusCode")
    intAdapter.toJson(writer, value_.statusCode)
    writer.endObject()
  }

  /**
   * The capacity of 34 is the exact length: 21 characters for the prefix, 12 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GraphQlError").append(')') }
}
