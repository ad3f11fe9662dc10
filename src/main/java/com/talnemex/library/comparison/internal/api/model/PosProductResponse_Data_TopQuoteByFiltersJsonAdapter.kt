/*
 * Converts TopQuoteByFilters to and from JSON using the same six keys, in the same order, as the
 * first six of the ProductDetails TopQuote adapter, without price, brand and paymentType. Each
 * nested value is delegated to a Moshi adapter fetched in the constructor. Results collect in
 * nullable locals, and the model is built only after endObject, so any property may be absent.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PosProductResponse_Data_TopQuoteByFiltersJsonAdapter(moshi: Moshi) : JsonAdapter<PosProductResponse.Data.TopQuoteByFilters>() {

    /**
     * Positions 0 to 5 here are the branch numbers in fromJson. A JSON "price" or "brand" key
     * matches nothing and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("supplier", "tariff", "estimates",
        "gas", "electricity", "canApply")

    private val nullableSupplierAdapter:
            JsonAdapter<PosProductResponse.Data.ProductDetails.Supplier?> = moshi.adapter(PosProductResponse.Data.ProductDetails.Supplier::class.java, emptySet(), "supplier")

    private val nullableTariffAdapter: JsonAdapter<PosProductResponse.Data.Tariff?> =
            moshi.adapter(PosProductResponse.Data.Tariff::class.java, emptySet(), "tariff")

    private val nullableEstimatesAdapter: JsonAdapter<PosProductResponse.Data.Estimates?> =
            moshi.adapter(PosProductResponse.Data.Estimates::class.java, emptySet(), "estimates")

    private val nullableGasAdapter: JsonAdapter<PosProductResponse.Data.Gas?> =
            moshi.adapter(PosProductResponse.Data.Gas::class.java, emptySet(), "gas")

    private val nullableElectricityAdapter: JsonAdapter<PosProductResponse.Data.Electricity?> =
            moshi.adapter(PosProductResponse.Data.Electricity::class.java, emptySet(), "electricity")

    /**
     * Boxed Boolean, so a JSON null for canApply yields null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canApply")

    /**
     * 63 = 21 + 41 + 1, the exact length of the built string.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("PosProductResponse.Data.TopQuoteByFilters").append(')')
    }

    /**
     * For {"canApply":true,"extra":1}, branch 5 sets canApply and the extra key takes the -1 path.
     * The result has canApply true and the five other properties null.
     */
    override fun fromJson(reader: JsonReader): PosProductResponse.Data.TopQuoteByFilters {
        reader.beginObject()
        var supplier: PosProductResponse.Data.ProductDetails.Supplier? = null
        var tariff: PosProductResponse.Data.Tariff? = null
        var estimates: PosProductResponse.Data.Estimates? = null
        var gas: PosProductResponse.Data.Gas? = null
        var electricity: PosProductResponse.Data.Electricity? = null
        var canApply: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    supplier = this.nullableSupplierAdapter.fromJson(reader)
                }

                1 -> {
                    tariff = this.nullableTariffAdapter.fromJson(reader)
                }

                2 -> {
                    estimates = this.nullableEstimatesAdapter.fromJson(reader)
                }

                3 -> {
                    gas = this.nullableGasAdapter.fromJson(reader)
                }

                4 -> {
                    electricity = this.nullableElectricityAdapter.fromJson(reader)
                }

                5 -> {
                    canApply = this.nullableBooleanAdapter.fromJson(reader)
                }

                -1 -> {
                    // The unmatched name must be consumed before its value; skipValue alone would
                    // leave the reader on the name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must follow the model's constructor parameters.
        return PosProductResponse.Data.TopQuoteByFilters(supplier, tariff, estimates, gas, electricity, canApply)
    }

    override fun toJson(writer: JsonWriter, value_: PosProductResponse.Data.TopQuoteByFilters?) {
        if (value_ == null) {
            // Throws for a null model; wrap the adapter with nullSafe to write nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed, and all six names are written; null values appear subject to
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("supplier")
        this.nullableSupplierAdapter.toJson(writer, value_.supplier)
        writer.name("tariff")
        this.nullableTariffAdapter.toJson(writer, value_.tariff)
        writer.name("estimates")
        this.nullableEstimatesAdapter.toJson(writer, value_.estimates)
        writer.name("gas")
        this.nullableGasAdapter.toJson(writer, value_.gas)
        writer.name("electricity")
        this.nullableElectricityAdapter.toJson(writer, value_.electricity)
        writer.name("canApply")
        this.nullableBooleanAdapter.toJson(writer, value_.canApply)
        writer.endObject()
    }
}
