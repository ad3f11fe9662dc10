/*
 * Converts PrefetchRequestBody.Prefetch to and from a JSON object holding one required list under
 * the key mboxes. Its elements are decoded through a list adapter that Moshi builds from the
 * MBoxId element type. Unknown keys are skipped, and a missing or null list throws. An empty array
 * is accepted and yields an empty list.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PrefetchRequestBody_PrefetchJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PrefetchRequestBody.Prefetch>() {
    /**
     * mboxes is the only known key and gets index 0; every other key maps to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mboxes")

    /**
     * Parameterised List<MBoxId> adapter. The JSON key is "mboxes" but the Kotlin property
     * is mBoxes.
     */
    private val listOfMBoxIdAdapter: JsonAdapter<List<MBoxId>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                MBoxId::class.java,
            ),
            emptySet(),
            "mBoxes",
        )

    /**
     * Capacity 50 is exact: 21 for the prefix, 28 for PrefetchRequestBody.Prefetch and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("PrefetchRequestBody.Prefetch").append(')')
        }

    override fun fromJson(reader: JsonReader): PrefetchRequestBody.Prefetch {
        var mboxes: List<MBoxId>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys and their values are discarded so that extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null list throws immediately, and a repeated mboxes key replaces the
                    // earlier list.
                    mboxes =
                        listOfMBoxIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mBoxes",
                            "mboxes",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        return PrefetchRequestBody.Prefetch(
            mBoxes =
                mboxes ?: throw Util.missingProperty(
                    "mBoxes",
                    "mboxes",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PrefetchRequestBody.Prefetch?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mboxes")
        // The list is written under mboxes, the same key that fromJson reads, so the output reads
        // back to an equal value.
        listOfMBoxIdAdapter.toJson(writer, value.mBoxes)
        writer.endObject()
    }
}
