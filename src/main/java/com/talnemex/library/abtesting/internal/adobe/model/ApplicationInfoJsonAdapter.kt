/*
 * Converts ApplicationInfo to and from a JSON object with the string keys id, name and version.
 * Reading ignores unknown keys, collects each known value into a nullable local and builds the
 * object only after the closing brace. Writing emits the three keys in a fixed order.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApplicationInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplicationInfo>() {
  /**
   * The position of each key here is the index that selectName returns: id is 0, name 1 and
   * version 2. Any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Capacity 37 is the exact length of the result: 21 characters of prefix, 15 for ApplicationInfo
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApplicationInfo").append(')') }

  override fun fromJson(reader: JsonReader): ApplicationInfo {
    var id: String? = null
    var name: String? = null
    var version: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value. An explicit JSON null throws at once
        // instead of being treated as absent.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        2 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
      }
    }
    reader.endObject()
    // Keys never seen are still null here and throw a missing-property error, so all three keys
    // are required.
    return ApplicationInfo(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApplicationInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
