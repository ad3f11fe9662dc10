/*
 * Converts one element of the "data" array to and from PosProductResponse.Data: a nested
 * "productDetails" object plus the three strings "accountId", "productType" and "source". fromJson
 * collects each key into a nullable local slot and skips unknown keys. It constructs Data only
 * after endObject, so all four keys are required, may come in any order and must not be null.
 * toJson writes the same four keys in a fixed order.
 */
package com.talnemex.library.comparison.internal.api.model

import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PosProductResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Data>() {
    /**
     * Each name's position, 0 to 3, is the value the when branches in fromJson match on, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productDetails", "accountId",
        "productType", "source")

    private val productDetailsAdapter: JsonAdapter<Data.ProductDetails> =
        moshi.adapter(Data.ProductDetails::class.java, emptySet(), "productDetails")

    /**
     * One String adapter serves accountId, productType and source, since they share a type and
     * carry no qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accountId")

    override fun fromJson(reader: JsonReader): Data {
        var productDetails: Data.ProductDetails? = null
        var accountId: String? = null
        var productType: String? = null
        var source: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value throws here. For example, {"accountId":
                // null} fails through unexpectedNull instead of yielding an empty string.
                0 -> productDetails =
                    productDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productDetails",
                        "productDetails", reader)
                1 -> accountId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
                        "accountId", reader)
                2 -> productType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType",
                        "productType", reader)
                3 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                    "source", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in order, and the first absent key throws missingProperty. For
        // example, an object lacking only "source" passes the first three checks and fails on the
        // last.
        return Data(
            productDetails = productDetails ?: throw Util.missingProperty("productDetails",
                "productDetails", reader),
            accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
            productType = productType ?: throw Util.missingProperty("productType", "productType",
                reader),
            source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("productDetails")
        productDetailsAdapter.toJson(writer, value_.productDetails)
        writer.name("accountId")
        stringAdapter.toJson(writer, value_.accountId)
        writer.name("productType")
        stringAdapter.toJson(writer, value_.productType)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }

    /**
     * The number passed to buildString is only an initial capacity hint. The resulting text does
     * not depend on it.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PosProductResponse.Data").append(')')
    }
}
