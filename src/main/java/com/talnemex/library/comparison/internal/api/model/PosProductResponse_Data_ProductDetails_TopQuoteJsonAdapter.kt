/*
 * Converts the TopQuote model to and from a JSON object with nine optional keys, handing each
 * key's value to a nested Moshi adapter obtained once in the constructor. Reading stores each
 * value in a nullable local as keys stream past and builds the model only after the closing brace,
 * so key order in the input does not matter. Writing emits the keys in the fixed order of the
 * options list. Every property is nullable, so an absent key simply stays null.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PosProductResponse_Data_ProductDetails_TopQuoteJsonAdapter(moshi: Moshi) :
    JsonAdapter<PosProductResponse.Data.ProductDetails.TopQuote>() {
    /**
     * Index order is the contract with the when branches in fromJson: selectName returns the
     * position of the matched name, so "supplier" gives 0 and "paymentType" gives 8. Inserting or
     * reordering a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("supplier", "tariff", "estimates", "gas",
        "electricity", "canApply", "price", "brand", "paymentType")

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
     * javaObjectType asks for the boxed Boolean, whose adapter yields null for a JSON null where a
     * primitive adapter would fail.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canApply")

    /**
     * Shared by both string properties, price and paymentType; the "price" argument only labels
     * the adapter in Moshi's error reporting.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "price")

    private val nullableBrandAdapter: JsonAdapter<PosProductResponse.Data.ProductDetails.Brand?> =
            moshi.adapter(PosProductResponse.Data.ProductDetails.Brand::class.java, emptySet(), "brand")

    /**
     * Capacity 69 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 47 for
     * the type path and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("PosProductResponse.Data.ProductDetails.TopQuote").append(')')
    }

    /**
     * Reads one object from the reader's current position. A key seen twice keeps its last value,
     * because each branch simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader): PosProductResponse.Data.ProductDetails.TopQuote {
        var supplier: PosProductResponse.Data.ProductDetails.Supplier? = null
        var tariff: PosProductResponse.Data.Tariff? = null
        var estimates: PosProductResponse.Data.Estimates? = null
        var gas: PosProductResponse.Data.Gas? = null
        var electricity: PosProductResponse.Data.Electricity? = null
        var canApply: Boolean? = null
        var price: String? = null
        var brand: PosProductResponse.Data.ProductDetails.Brand? = null
        var paymentType: String? = null

        reader.beginObject()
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

                6 -> {
                    price = this.nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    brand = this.nullableBrandAdapter.fromJson(reader)
                }

                8 -> {
                    paymentType = this.nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // explicitly before its value, nested objects and arrays included. Unknown
                    // keys are therefore ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller's
        // next token.
        reader.endObject()
        return PosProductResponse.Data.ProductDetails.TopQuote(supplier, tariff, estimates, gas, electricity,
            canApply, price, brand, paymentType)
    }

    override fun toJson(writer: JsonWriter, value_: PosProductResponse.Data.ProductDetails.TopQuote?) {
        if (value_ == null) {
            // Refuses a null model outright; callers that need null support wrap the adapter with
            // nullSafe, which handles null before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written even for null properties; whether a null pair appears in the output
        // then depends on the writer's serializeNulls setting.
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
        writer.name("price")
        this.nullableStringAdapter.toJson(writer, value_.price)
        writer.name("brand")
        this.nullableBrandAdapter.toJson(writer, value_.brand)
        writer.name("paymentType")
        this.nullableStringAdapter.toJson(writer, value_.paymentType)
        writer.endObject()
    }
}
