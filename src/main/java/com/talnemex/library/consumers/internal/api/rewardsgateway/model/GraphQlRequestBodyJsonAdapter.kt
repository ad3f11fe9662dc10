/*
 * Reads and writes the GraphQL request body for the RewardsGateway API, which is a JSON object
 * holding a single query string.
 */
package com.talnemex.library.consumers.internal.api.rewardsgateway.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class GraphQlRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GraphQlRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  override fun fromJson(reader: JsonReader): GraphQlRequestBody {
    var query: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only query is matched, and any other key is skipped with its value. Extra fields are
      // therefore tolerated, but a null or absent query throws.
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GraphQlRequestBody(
        query = query ?: throw Util.missingProperty("query", "query", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GraphQlRequestBody?) {
    // A null body is rejected here; callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.endObject()
  }

  /**
   * The capacity of 40 is 21 for the prefix, 18 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GraphQlRequestBody").append(')') }
}
