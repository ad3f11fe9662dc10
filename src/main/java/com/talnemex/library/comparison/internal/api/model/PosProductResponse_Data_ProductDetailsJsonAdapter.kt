/*
 * Reads and writes the product details object of a product response: five required strings and
 * sixteen optional fields, nested objects among them. fromJson collects every field into a local
 * variable and builds ProductDetails only after the closing brace, so a required field can appear
 * anywhere in the object. Nested records are handed to their own adapters, fetched once from the
 * Moshi instance in the constructor. toJson writes all twenty-one names in a fixed order, whatever
 * order the input had.
 */
package com.talnemex.library.comparison.internal.api.model

import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data
import com.talnemex.library.comparison.internal.api.model.PosProductResponse.Data.ProductDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PosProductResponse_Data_ProductDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetails>() {
    /**
     * Index positions here drive the when branches in fromJson: productName is 0, enquiryId is 5
     * and isEstimatedTotal is 20. To add a field, append its name and a matching branch; inserting
     * a name in the middle shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productName", "productCode",
        "productVersion", "enquiryStatus", "enquiryDate", "enquiryId", "customer", "riskSummary",
        "links", "enquiryReason", "reconId", "topQuote", "topQuoteByFilters", "autoCheck",
        "enquirySubStatus", "productType", "source", "quotesSummary", "availableFor",
        "incrementYears", "isEstimatedTotal")

    /**
     * Used for the five required fields. A JSON null coming back from it is turned into an
     * unexpectedNull error by the callers rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "productName")

    /**
     * Same String type, but for fields that accept null: enquiryDate and six other optional
     * strings share it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "enquiryDate")

    /**
     * Nested-object adapters are resolved once here and reused on every call; each one applies its
     * own rules to the nested object.
     */
    private val customerAdapter: JsonAdapter<Data.ProductDetails.Customer?> =
        moshi.adapter(Data.ProductDetails.Customer::class.java, emptySet(), "customer")

    private val riskSummaryAdapter: JsonAdapter<Data.ProductDetails.RiskSummary?> =
        moshi.adapter(Data.ProductDetails.RiskSummary::class.java, emptySet(), "riskSummary")

    private val linksAdapter: JsonAdapter<Data.ProductDetails.Links?> =
        moshi.adapter(Data.ProductDetails.Links::class.java, emptySet(), "links")

    private val topQuoteAdapter: JsonAdapter<Data.ProductDetails.TopQuote?> =
        moshi.adapter(Data.ProductDetails.TopQuote::class.java, emptySet(), "topQuote")

    /**
     * These three types are nested in Data, not in ProductDetails, so their adapters are looked up
     * under Data.
     */
    private val topQuoteByFiltersAdapter: JsonAdapter<Data.TopQuoteByFilters?> =
        moshi.adapter(Data.TopQuoteByFilters::class.java, emptySet(), "topQuoteByFilters")

    private val autoCheckAdapter: JsonAdapter<Data.AutoCheck?> =
        moshi.adapter(Data.AutoCheck::class.java, emptySet(), "autoCheck")

    private val quotesSummaryAdapter: JsonAdapter<Data.QuotesSummary?> =
        moshi.adapter(Data.QuotesSummary::class.java, emptySet(), "quotesSummary")

    /**
     * Boxed Int and Boolean types let a missing or null incrementYears or isEstimatedTotal stay
     * null instead of defaulting to 0 or false.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "incrementYears")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEstimatedTotal")

    /**
     * Each local starts as null, which also marks "not seen yet". If a key repeats, the later
     * value wins, because each branch simply overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ProductDetails {
        var productName: String? = null
        var productCode: String? = null
        var productVersion: String? = null
        var enquiryStatus: String? = null
        var enquiryDate: String? = null
        var enquiryId: String? = null
        var customer: Data.ProductDetails.Customer? = null
        var riskSummary: Data.ProductDetails.RiskSummary? = null
        var links: Data.ProductDetails.Links? = null
        var enquiryReason: String? = null
        var reconId: String? = null
        var topQuote: Data.ProductDetails.TopQuote? = null
        var topQuoteByFilters: Data.TopQuoteByFilters? = null
        var autoCheck: Data.AutoCheck? = null
        var enquirySubStatus: String? = null
        var productType: String? = null
        var source: String? = null
        var quotesSummary: Data.QuotesSummary? = null
        var availableFor: String? = null
        var incrementYears: Int? = null
        var isEstimatedTotal: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields fail at once on an explicit JSON null via unexpectedNull, which
                // names the field and the reader's path. A key that is absent altogether is caught
                // only after the loop.
                0 -> {
                    productName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("productName", "productName", reader)
                }
                1 -> {
                    productCode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("productCode", "productCode", reader)
                }
                2 -> {
                    productVersion = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("productVersion", "productVersion", reader)
                }
                3 -> {
                    enquiryStatus = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("enquiryStatus", "enquiryStatus", reader)
                }
                // enquiryDate sits among the required fields in the list but is optional, so a
                // null is stored as it is.
                4 -> enquiryDate = nullableStringAdapter.fromJson(reader)
                5 -> {
                    enquiryId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("enquiryId", "enquiryId", reader)
                }
                6 -> customer = customerAdapter.fromJson(reader)
                7 -> riskSummary = riskSummaryAdapter.fromJson(reader)
                8 -> links = linksAdapter.fromJson(reader)
                9 -> enquiryReason = nullableStringAdapter.fromJson(reader)
                10 -> reconId = nullableStringAdapter.fromJson(reader)
                11 -> topQuote = topQuoteAdapter.fromJson(reader)
                12 -> topQuoteByFilters = topQuoteByFiltersAdapter.fromJson(reader)
                13 -> autoCheck = autoCheckAdapter.fromJson(reader)
                14 -> enquirySubStatus = nullableStringAdapter.fromJson(reader)
                15 -> productType = nullableStringAdapter.fromJson(reader)
                16 -> source = nullableStringAdapter.fromJson(reader)
                17 -> quotesSummary = quotesSummaryAdapter.fromJson(reader)
                18 -> availableFor = nullableStringAdapter.fromJson(reader)
                // incrementYears uses the reader's int parsing, so a value such as 2.5 fails
                // rather than being truncated.
                19 -> incrementYears = intAdapter.fromJson(reader)
                20 -> isEstimatedTotal = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the key and skipValue drops its whole
                    // value, nested arrays or objects included, so the loop resumes on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Once the closing brace has been read, any required field still null never appeared in
        // the input, and missingProperty reports it. For example, an object that lacks only
        // enquiryId fails here.
        return ProductDetails(
            productName = productName ?: throw Util.missingProperty("productName", "productName",
                    reader),
            productCode = productCode ?: throw Util.missingProperty("productCode", "productCode",
                    reader),
            productVersion = productVersion ?: throw Util.missingProperty("productVersion",
                    "productVersion", reader),
            enquiryStatus = enquiryStatus ?: throw Util.missingProperty("enquiryStatus",
                    "enquiryStatus", reader),
            enquiryDate = enquiryDate,
            enquiryId = enquiryId ?: throw Util.missingProperty("enquiryId", "enquiryId", reader),
            customer = customer,
            riskSummary = riskSummary,
            links = links,
            enquiryReason = enquiryReason,
            reconId = reconId,
            topQuote = topQuote,
            topQuoteByFilters = topQuoteByFilters,
            autoCheck = autoCheck,
            enquirySubStatus = enquirySubStatus,
            productType = productType,
            source = source,
            quotesSummary = quotesSummary,
            availableFor = availableFor,
            incrementYears = incrementYears,
            isEstimatedTotal = isEstimatedTotal
        )
    }

    /**
     * Required fields go through the non-null adapter and optional ones through their nullable
     * counterparts. Names are written in the options order, not the order in which they were read.
     */
    override fun toJson(writer: JsonWriter, value_: ProductDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productName")
        stringAdapter.toJson(writer, value_.productName)
        writer.name("productCode")
        stringAdapter.toJson(writer, value_.productCode)
        writer.name("productVersion")
        stringAdapter.toJson(writer, value_.productVersion)
        writer.name("enquiryStatus")
        stringAdapter.toJson(writer, value_.enquiryStatus)
        writer.name("enquiryDate")
        nullableStringAdapter.toJson(writer, value_.enquiryDate)
        writer.name("enquiryId")
        stringAdapter.toJson(writer, value_.enquiryId)
        writer.name("customer")
        customerAdapter.toJson(writer, value_.customer)
        writer.name("riskSummary")
        riskSummaryAdapter.toJson(writer, value_.riskSummary)
        writer.name("links")
        linksAdapter.toJson(writer, value_.links)
        writer.name("enquiryReason")
        nullableStringAdapter.toJson(writer, value_.enquiryReason)
        writer.name("reconId")
        nullableStringAdapter.toJson(writer, value_.reconId)
        writer.name("topQuote")
        topQuoteAdapter.toJson(writer, value_.topQuote)
        writer.name("topQuoteByFilters")
        topQuoteByFiltersAdapter.toJson(writer, value_.topQuoteByFilters)
        writer.name("autoCheck")
        autoCheckAdapter.toJson(writer, value_.autoCheck)
        writer.name("enquirySubStatus")
        nullableStringAdapter.toJson(writer, value_.enquirySubStatus)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("quotesSummary")
        quotesSummaryAdapter.toJson(writer, value_.quotesSummary)
        writer.name("availableFor")
        nullableStringAdapter.toJson(writer, value_.availableFor)
        writer.name("incrementYears")
        intAdapter.toJson(writer, value_.incrementYears)
        writer.name("isEstimatedTotal")
        booleanAdapter.toJson(writer, value_.isEstimatedTotal)
        writer.endObject()
    }

    /**
     * Capacity 60 is 21 prefix characters, 38 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("PosProductResponse.Data.ProductDetails").append(')')
    }
}
