/*
 * Reads and writes CheckFlowResponse as a JSON object with one required string field, flow, and
 * skips every other name when reading.
 */
package com.talnemex.library.consumers.internal.api.openid.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CheckFlowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckFlowResponse>() {
    public override fun toString(): String = "GeneratedJsonAdapter(" +
            "CheckFlowResponse)"

    private val options: JsonReader.Options = JsonReader.Options.of("flow")

    private val flowAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "flow")

    public override fun fromJson(reader: JsonReader): CheckFlowResponse {
        reader.beginObject()
        var flow: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for flow fails at once, while an absent flow fails only after the
                // object ends; if flow repeats, the last value wins.
                0 -> flow = flowAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flow", "flow", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // E.g. {"flow":"x","extra":1} yields flow x, while {} throws missingProperty.
        return CheckFlowResponse(flow = flow ?: throw Util.missingProperty("flow", "flow", reader))
    }

    /**
     * A null value is rejected before beginObject, so nothing partial reaches the writer.
     */
    public override fun toJson(writer: JsonWriter, value: CheckFlowResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flow")
        flowAdapter.toJson(writer, value.flow)
        writer.endObject()
    }
}
