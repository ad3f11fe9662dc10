/*
 * Converts Option to and from a JSON object, passing each field to a Moshi adapter that is
 * resolved once when the adapter is built. Reading matches keys against a fixed name table, so
 * keys can come in any order and unknown keys are skipped. A null value fails at once for the
 * three required keys, and a missing one fails only after the whole object is read. Writing emits
 * all four keys in a fixed order.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>() {
    /**
     * selectName returns a key's position in this list, and the when branches at 0 to 3 depend on
     * that order, so reordering these names would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "eventToken", "responseTokens", "type")

    /**
     * The last argument is the field name that Moshi puts in error messages. Content values are
     * untyped, so nested JSON arrives in Moshi's default shapes.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "content")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "eventToken")

    private val responseTokenAdapter: JsonAdapter<ResponseToken> = moshi.adapter(ResponseToken::class.java, emptySet(), "responseTokens")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * If a key appears twice, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): Option {
        var content: Map<String, Any>? = null
        var type: String? = null
        var eventToken: String? = null
        var responseTokens: ResponseToken? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = mapOfStringAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)

                // An absent eventToken and a JSON null both leave eventToken null without any
                // error.
                1 -> eventToken = nullableStringAdapter.fromJson(reader)

                2 -> responseTokens = responseTokenAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("responseTokens", "responseTokens", reader)

                3 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                -1 -> {
                    // For an unmatched key selectName returns -1 without consuming it, so both the
                    // name and its value must be skipped for the loop to move on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked here, after endObject, so an object without content, responseTokens
        // or type raises a missing-property error instead of an unexpected-null one.
        return Option(
            content
                ?: throw Util.missingProperty("content", "content", reader),
            eventToken,
            responseTokens
                ?: throw Util.missingProperty("responseTokens", "responseTokens", reader),
            type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * This adapter never writes a bare JSON null, so callers that need one must wrap it with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Option?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        mapOfStringAnyAdapter.toJson(writer, value_.content)

        // Whether a null eventToken shows up in the output depends on the writer's serializeNulls
        // setting.
        writer.name("eventToken")
        nullableStringAdapter.toJson(writer, value_.eventToken)

        writer.name("responseTokens")
        responseTokenAdapter.toJson(writer, value_.responseTokens)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.endObject()
    }

    /**
     * The capacity of 28 is the exact length of "GeneratedJsonAdapter(Option)": 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Option").append(')')
    }
}
