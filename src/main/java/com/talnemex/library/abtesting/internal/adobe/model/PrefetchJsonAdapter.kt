/*
 * Reads and writes Prefetch as a JSON object with the single key "mboxes", passing the list to a
 * Moshi adapter for List<MBox>. Other keys are skipped. A missing or null list is an error.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.talnemex.library.abtesting.model.MBox
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PrefetchJsonAdapter(moshi: Moshi) : JsonAdapter<Prefetch>() {

    private val options: JsonReader.Options = JsonReader.Options.of("mboxes")

    /**
     * MutableList and List both map to java.util.List, so this resolves the same adapter as
     * List<MBox>.
     */
    private val listOfMBoxAdapter: JsonAdapter<List<MBox>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, MBox::class.java), emptySet(), "mBoxes")

    override fun fromJson(reader: JsonReader): Prefetch {
        var mBoxes: List<MBox>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name both the Kotlin property mBoxes and the JSON key mboxes.
                0 -> mBoxes = listOfMBoxAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mBoxes", "mboxes", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} fails here, while "mboxes": [] gives an empty list.
        return Prefetch(mBoxes ?: throw Util.missingProperty("mBoxes", "mboxes", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Prefetch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mboxes")
        listOfMBoxAdapter.toJson(writer, value_.mBoxes)
        writer.endObject()
    }

    /**
     * 30 is the length of "GeneratedJsonAdapter(Prefetch)": 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Prefetch").append(')')
    }
}
