/*
 * Converts ExecuteRequestBody.Execute to and from a JSON object with a single "mboxes" key. Each
 * list of MBoxId is delegated to an adapter that the given Moshi resolves once, at construction.
 * Reading skips unrecognised keys and insists on a present, non-null list. Writing always emits
 * exactly that one key.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ExecuteRequestBody_ExecuteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExecuteRequestBody.Execute>() {

    private val options: JsonReader.Options = JsonReader.Options.of("mboxes")

    private val listOfMBoxIdAdapter: JsonAdapter<List<MBoxId>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MBoxId::class.java), emptySet(), "mBoxes")

    /**
     * The capacity matches the text: 21 prefix characters, 26 for "ExecuteRequestBody.Execute" and
     * 1 for ")" make 48.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ExecuteRequestBody.Execute").append(')')
    }

    override fun fromJson(reader: JsonReader): ExecuteRequestBody.Execute {
        var mBoxes: List<MBoxId>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "mboxes", the only entry in options, and -1 covers every other key; if
            // "mboxes" repeats, the last list wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A literal null for "mboxes" throws immediately rather than leaving the field
                // unset.
                0 -> mBoxes = listOfMBoxIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mBoxes", "mboxes", reader)
            }
        }
        reader.endObject()

        // A missing key throws missingProperty, but an empty array is accepted as an empty list.
        return ExecuteRequestBody.Execute(
            mBoxes = mBoxes ?: throw Util.missingProperty("mBoxes", "mboxes", reader)
        )
    }

    /**
     * Null input throws, because this adapter does not write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ExecuteRequestBody.Execute?): Unit =
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        else with(writer) {
            beginObject()
            name("mboxes")
            listOfMBoxIdAdapter.toJson(writer, value_.mBoxes)
            endObject()
        }
}
