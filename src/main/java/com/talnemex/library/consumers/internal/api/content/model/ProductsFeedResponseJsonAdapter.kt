/*
 * Converts ProductsFeedResponse to and from a JSON object with the keys "products" and
 * "show_more". Each value is handed to a nested adapter that is resolved from the Moshi instance
 * once, at construction. fromJson walks the object a single time, matches keys against a prebuilt
 * Options table, skips every other key and collects the two values into locals. The response is
 * only built after endObject, and the build fails if either key was never seen. toJson writes the
 * same two keys in a fixed order and rejects a null value instead of writing JSON null.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import com.squareup.moshi.internal.Util

internal class ProductsFeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductsFeedResponse>() {

    /**
     * The position in this table is the value that selectName returns: 0 for products and 1 for
     * show_more. Reordering it would swap the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("products", "show_more")

    /**
     * The list adapter is built from the parameterized type List<ProductResponse>, so element
     * types are kept at runtime.
     */
    private val productResponsesAdapter: JsonAdapter<List<ProductsFeedResponse.ProductResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductsFeedResponse.ProductResponse::class.java), emptySet(), "productResponses")

    private val showMoreResponseAdapter: JsonAdapter<ProductsFeedResponse.ShowMoreResponse> =
        moshi.adapter(ProductsFeedResponse.ShowMoreResponse::class.java, emptySet(), "showMoreResponse")

    override fun fromJson(reader: JsonReader): ProductsFeedResponse {
        // These locals stay null until their key is read. If a key appears twice, the later value
        // overwrites the earlier one.
        var productResponses: List<ProductsFeedResponse.ProductResponse>? = null
        var showMoreResponse: ProductsFeedResponse.ShowMoreResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
                // An explicit JSON null is reported here as unexpectedNull. An absent key is
                // reported after the loop as missingProperty.
                0 -> productResponses =
                    productResponsesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productResponses",
                        "products",
                        reader
                    )
                1 -> showMoreResponse =
                    showMoreResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showMoreResponse",
                        "show_more",
                        reader
                    )
            }
        }
        reader.endObject()
        // For example, {"products": []} parses the empty list but leaves showMoreResponse null, so
        // this call throws missingProperty for show_more.
        return ProductsFeedResponse(
            productResponses ?: throw Util.missingProperty(
                "productResponses",
                "products",
                reader
            ),
            showMoreResponse ?: throw Util.missingProperty(
                "showMoreResponse",
                "show_more",
                reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ProductsFeedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the Options table, with products first.
        writer.beginObject()
        writer.name("products")
        productResponsesAdapter.toJson(writer, value_.productResponses)
        writer.name("show_more")
        showMoreResponseAdapter.toJson(writer, value_.showMoreResponse)
        writer.endObject()
    }

    /**
     * The capacity of 42 only presizes the builder. The result is the same fixed text every time.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProductsFeedResponse").append(')')
    }
}
