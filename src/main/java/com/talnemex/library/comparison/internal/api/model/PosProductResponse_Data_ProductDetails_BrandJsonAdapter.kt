/*
 * Converts a brand entry inside product details between JSON and Brand, reading code, name and
 * logoUrl as strings. One String adapter serves all three fields in both directions. Missing keys
 * leave a field null, and unknown keys are skipped.
 */
package com.talnemex.library.comparison.internal.api.model

import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data.ProductDetails.Brand
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PosProductResponse_Data_ProductDetails_BrandJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Brand>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "logoUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    override fun fromJson(reader: JsonReader): Brand {
        var code: String? = null
        var name: String? = null
        var logoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the required fields of ProductDetails, these fields get no null check, so
                // a JSON null or an absent key simply leaves the value null.
                0 -> code = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> logoUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Brand(
            code = code,
            name = name,
            logoUrl = logoUrl
        )
    }

    /**
     * Throws for a null Brand; a caller that must write a missing brand has to wrap this adapter
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Brand?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("logoUrl")
        stringAdapter.toJson(writer, value_.logoUrl)
        writer.endObject()
    }

    /**
     * Capacity 66 is 21 prefix characters, 44 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("PosProductResponse.Data.ProductDetails.Brand").append(')')
    }
}
