/*
 * Reads and writes IssueCodeRequest as a two-key JSON object through one shared String adapter.
 * fromJson accepts the keys in any order and skips unknown ones. It rejects a null value or a
 * missing key for either field. toJson writes customerId, then deviceId.
 */
package com.talnemex.library.consumers.internal.api.voucher.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IssueCodeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IssueCodeRequest>() {
    /**
     * Index 0 maps to customerId and 1 to deviceId in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerId", "deviceId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "customerId")
    /**
     * The capacity of 38 is the exact length of GeneratedJsonAdapter(IssueCodeRequest).
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("IssueCodeRequest").append(')') }
    override fun fromJson(reader: JsonReader): IssueCodeRequest {
        var customerId: String? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> customerId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId", "customerId", reader)
                1 -> deviceId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built after endObject, so a missing key is reported only once the whole
        // JSON object has been consumed.
        return IssueCodeRequest(customerId = customerId ?:
        throw Util.missingProperty("customerId", "customerId", reader), deviceId =
        deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader))
    }

    override fun toJson(writer: JsonWriter, value: IssueCodeRequest?) {
        if (value == null) {
            // Null values are refused here; wrap the adapter with nullSafe to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId")
        this.stringAdapter.toJson(writer, value.customerId)
        writer.name("deviceId")
        this.stringAdapter.toJson(writer, value.deviceId)
        writer.endObject()
    }
}
