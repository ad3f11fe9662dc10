/*
 * Converts a delivery order to and from a JSON object with eight string fields, using Moshi.
 * fromJson reads names in any order, maps each to a branch index through the options table, and
 * reads every value with one shared string adapter. It builds the order only after the object
 * closes and all eight fields have been seen. toJson writes the same eight names, in a fixed
 * order, through the same adapter.
 */
package com.talnemex.library.consumers.internal.api.rewardsgateway.model

import com.talnemex.library.consumers.internal.api.rewardsgateway.model.RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership.DeliveryOrder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardsGatewayGraphQlResponse_Data_Me_RewardsGatewayMembership_DeliveryOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryOrder>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so "status" is 5 and
     * "trackingUrl" is 7; changing the order of this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("restaurantId",
            "restaurantName", "orderId", "orderNumber", "orderType", "status", "timestamp",
            "trackingUrl")

    /**
     * This one String adapter reads and writes all eight fields, even though the name passed in is
     * only "restaurantId".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "restaurantId")

    override fun fromJson(reader: JsonReader): DeliveryOrder {
        // Every field starts as null so that a key missing from the input can be detected after
        // the loop; if a key appears twice, the later value overwrites the earlier one.
        var restaurantId: String? = null
        var restaurantName: String? = null
        var orderId: String? = null
        var orderNumber: String? = null
        var orderType: String? = null
        var status: String? = null
        var timestamp: String? = null
        var trackingUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 for a name that is not
            // listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value must be skipped, including any nested
                    // object or array, so that the reader stops at the next name.
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull, while an absent key fails
                // later with missingProperty.
                0 -> restaurantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantId",
                        "restaurantId", reader)
                1 -> restaurantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantName",
                        "restaurantName", reader)
                2 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId",
                        reader)
                3 -> orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
                        "orderNumber", reader)
                4 -> orderType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderType",
                        "orderType", reader)
                5 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                        reader)
                6 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "timestamp", reader)
                7 -> trackingUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingUrl",
                        "trackingUrl", reader)
            }
        }
        reader.endObject()
        // Fields are checked in this order and the first absent one is reported; for example,
        // input lacking both status and trackingUrl fails on status.
        return DeliveryOrder(
                restaurantId = restaurantId ?: throw Util.missingProperty("restaurantId", "restaurantId", reader),
                restaurantName = restaurantName ?: throw Util.missingProperty("restaurantName", "restaurantName",
                        reader),
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
                orderType = orderType ?: throw Util.missingProperty("orderType", "orderType", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                trackingUrl = trackingUrl ?: throw Util.missingProperty("trackingUrl", "trackingUrl", reader)
        )
    }

    /**
     * A null value is rejected; callers that need to write null must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: DeliveryOrder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed, whatever order the input had.
        writer.beginObject()
        writer.name("restaurantId")
        stringAdapter.toJson(writer, value.restaurantId)
        writer.name("restaurantName")
        stringAdapter.toJson(writer, value.restaurantName)
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value.orderNumber)
        writer.name("orderType")
        stringAdapter.toJson(writer, value.orderType)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("trackingUrl")
        stringAdapter.toJson(writer, value.trackingUrl)
        writer.endObject()
    }

    /**
     * The capacity of 98 equals the built length: 21 characters for the prefix, 76 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(98) {
        append("GeneratedJsonAdapter(").append("RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership.DeliveryOrder").append(')')
    }
}
