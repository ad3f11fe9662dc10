/*
 * Converts Execute to and from a JSON object with a single "mboxes" key. The list itself goes
 * through a List<MBox> adapter that the supplied Moshi builds once, at construction. Reading walks
 * the object's names, skips unknown keys and requires a non-null list. Writing emits the list
 * under the same key.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.talnemex.library.abtesting.model.MBox
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ExecuteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Execute>() {

    private val options: JsonReader.Options = JsonReader.Options.of("mboxes")

    /**
     * The parameterized List<MBox> type is needed so Moshi resolves an adapter for the element
     * type and not a raw List.
     */
    private val listOfMBoxAdapter: JsonAdapter<List<MBox>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MBox::class.java), emptySet(), "mBoxes")

    /**
     * The capacity is the exact text length: 21 characters for the prefix, 7 for "Execute" and 1
     * for ")" make 29.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Execute").append(')')
    }

    override fun fromJson(reader: JsonReader): Execute {
        var mBoxes: List<MBox>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, so 0 means "mboxes" and -1 means any
            // other key; a repeated "mboxes" key overwrites the earlier list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, instead of being treated like an
                // absent key.
                0 -> mBoxes = listOfMBoxAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mBoxes", "mboxes", reader)
            }
        }
        reader.endObject()

        // If "mboxes" never appeared, mBoxes is still null, so {} fails while "mboxes": [] yields
        // an empty list.
        return Execute(
            mBoxes = mBoxes ?: throw Util.missingProperty("mBoxes", "mboxes", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Execute?): Unit =
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        else with(writer) {
            beginObject()
            name("mboxes")
            listOfMBoxAdapter.toJson(writer, value_.mBoxes)
            endObject()
        }
}
