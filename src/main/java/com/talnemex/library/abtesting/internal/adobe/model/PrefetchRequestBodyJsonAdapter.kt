/*
 * Converts PrefetchRequestBody to and from a JSON object with five required keys. Each key is read
 * and written through its own delegate adapter, which is fetched from the Moshi instance once, at
 * construction. fromJson matches keys against options by index and stores each value in a nullable
 * local. It builds the object only after the closing brace, so a key that is absent or explicitly
 * null throws instead of producing a partial value. toJson writes the same five keys in a fixed
 * order.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [PrefetchRequestBody]; every property is required and non-null
 */
@Suppress("unused", "UNCHECKED_CAST")
class PrefetchRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PrefetchRequestBody>() {
    /**
     * The key order here sets the indices that selectName returns: id is 0 through prefetch at 4.
     * These match the when branches in fromJson, so reordering one without the other would assign
     * values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "experienceCloud",
            "property",
            "context",
            "prefetch",
        )

    /**
     * The trailing string labels this field in Moshi's lookup error messages, and the empty set
     * means no qualifier annotations apply.
     */
    private val idAdapter: JsonAdapter<Id> =
        moshi.adapter(
            Id::class.java,
            emptySet(),
            "id",
        )

    private val experienceCloudAdapter: JsonAdapter<ExperienceCloud> =
        moshi.adapter(
            ExperienceCloud::class.java,
            emptySet(),
            "experienceCloud",
        )

    private val propertyAdapter: JsonAdapter<Property> =
        moshi.adapter(
            Property::class.java,
            emptySet(),
            "property",
        )

    private val contextAdapter: JsonAdapter<Context> =
        moshi.adapter(
            Context::class.java,
            emptySet(),
            "context",
        )

    private val prefetchAdapter: JsonAdapter<PrefetchRequestBody.Prefetch> =
        moshi.adapter(
            PrefetchRequestBody.Prefetch::class.java,
            emptySet(),
            "prefetch",
        )

    /**
     * Capacity 41 is the exact length: 21 characters for the prefix, 19 for PrefetchRequestBody
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("PrefetchRequestBody").append(')')
        }

    override fun fromJson(reader: JsonReader): PrefetchRequestBody {
        // Each local stays null until its key is read, so null after the loop means the key never
        // appeared.
        var id: Id? = null
        var experienceCloud: ExperienceCloud? = null
        var property: Property? = null
        var context: Context? = null
        var prefetch: PrefetchRequestBody.Prefetch? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching option, or -1 for any key not in
            // options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values and ignored, so extra
                    // fields in the payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value. A null from the delegate throws
                    // at once rather than counting as absent.
                    id =
                        idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                }

                1 -> {
                    experienceCloud =
                        experienceCloudAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "experienceCloud",
                                "experienceCloud",
                                reader,
                            )
                }

                // Errors for this key use property_ as the property name and property as the JSON
                // name.
                2 -> {
                    property =
                        propertyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "property_",
                                "property",
                                reader,
                            )
                }

                3 -> {
                    context =
                        contextAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "context",
                                "context",
                                reader,
                            )
                }

                4 -> {
                    prefetch =
                        prefetchAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "prefetch",
                                "prefetch",
                                reader,
                            )
                }
            }
        }
        // Consumes the closing brace before construction, so the reader is left positioned after
        // this object.
        reader.endObject()
        // Missing keys are checked in constructor argument order. If both property and context are
        // absent, the exception names property.
        return PrefetchRequestBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            experienceCloud =
                experienceCloud ?: throw Util.missingProperty(
                    "experienceCloud",
                    "experienceCloud",
                    reader,
                ),
            property = property ?: throw Util.missingProperty("property_", "property", reader),
            context = context ?: throw Util.missingProperty("context", "context", reader),
            prefetch =
                prefetch ?: throw Util.missingProperty(
                    "prefetch",
                    "prefetch",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PrefetchRequestBody?,
    ) {
        // Only non-null values are accepted; a nullSafe() wrapper is what allows a null to be
        // written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written every time, in this order, regardless of the order in which
        // they were read.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("experienceCloud")
        experienceCloudAdapter.toJson(writer, value.experienceCloud)
        writer.name("property")
        propertyAdapter.toJson(writer, value.property)
        writer.name("context")
        contextAdapter.toJson(writer, value.context)
        writer.name("prefetch")
        prefetchAdapter.toJson(writer, value.prefetch)
        writer.endObject()
    }
}
