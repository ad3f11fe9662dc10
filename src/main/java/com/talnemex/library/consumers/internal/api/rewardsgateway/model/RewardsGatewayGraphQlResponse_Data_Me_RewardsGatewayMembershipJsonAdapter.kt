/*
 * Reads and writes a membership object of eight keys: six plain strings, a nested provider
 * membership and a list of delivery orders. All six string keys share one String adapter. The
 * nested object goes to a ProviderMembership adapter, and the list goes to an adapter built from a
 * parameterized List of DeliveryOrder. fromJson collects each value in a local slot and builds the
 * membership after the object ends. toJson writes all eight keys in the order that options lists
 * them.
 */
package com.talnemex.library.consumers.internal.api.rewardsgateway.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RewardsGatewayGraphQlResponse_Data_Me_RewardsGatewayMembershipJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership>() {
    /**
     * Each name's index picks its branch in fromJson, from 0 for id to 7 for deliveryOrders, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "dcgCustomerToken",
            "activationReason", "createdAt", "expiresAt", "providerMembership", "status",
            "deliveryOrders")

    /**
     * One adapter is shared by id, dcgCustomerToken, activationReason, createdAt, expiresAt and
     * status. createdAt and expiresAt stay as the strings read, with no date parsing here.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val providerMembershipAdapter:
            JsonAdapter<RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership.ProviderMembership?> =
            moshi.adapter(RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership.ProviderMembership::class.java,
                    emptySet(), "providerMembership")

    /**
     * A class literal alone would lose the element type, so Types.newParameterizedType builds List
     * of DeliveryOrder, letting Moshi supply an adapter that produces DeliveryOrder elements.
     */
    private val deliveryOrdersAdapter:
            JsonAdapter<List<RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership.DeliveryOrder>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership.DeliveryOrder::class.java),
                    emptySet(), "deliveryOrders")

    override fun fromJson(reader: JsonReader): RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership {
        reader.beginObject()
        // Every slot starts null, and any missing key leaves its slot null. A repeated key
        // overwrites its slot, so the last value read wins.
        var id: String? = null
        var dcgCustomerToken: String? = null
        var activationReason: String? = null
        var createdAt: String? = null
        var expiresAt: String? = null
        var providerMembership:
                RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership.ProviderMembership? =
                null
        var status: String? = null
        var deliveryOrders:
                List<RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership.DeliveryOrder>? =
                null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> dcgCustomerToken = stringAdapter.fromJson(reader)
                2 -> activationReason = stringAdapter.fromJson(reader)
                3 -> createdAt = stringAdapter.fromJson(reader)
                4 -> expiresAt = stringAdapter.fromJson(reader)
                5 -> providerMembership = providerMembershipAdapter.fromJson(reader)
                6 -> status = stringAdapter.fromJson(reader)
                7 -> deliveryOrders = deliveryOrdersAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value discards an unknown key together with
                    // any nested content, so endObject still finds the reader at the object's end.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The eight values are passed by position in the same order as options, from id first to
        // deliveryOrders last.
        return RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership(id, dcgCustomerToken,
                activationReason, createdAt, expiresAt, providerMembership, status, deliveryOrders)
    }

    override fun toJson(writer: JsonWriter,
            value: RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Every name is written even when its value is null, in the same order as options, so the
        // output always holds all eight keys.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("dcgCustomerToken")
        stringAdapter.toJson(writer, value.dcgCustomerToken)
        writer.name("activationReason")
        stringAdapter.toJson(writer, value.activationReason)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("expiresAt")
        stringAdapter.toJson(writer, value.expiresAt)
        writer.name("providerMembership")
        providerMembershipAdapter.toJson(writer, value.providerMembership)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("deliveryOrders")
        deliveryOrdersAdapter.toJson(writer, value.deliveryOrders)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 84 is the exact length of the result: 21 for the prefix, 62 for the type
        // name and 1 for the parenthesis.
        return buildString(84) {
            append("GeneratedJsonAdapter(").append("RewardsGatewayGraphQlResponse.Data.Me.RewardsGatewayMembership")
                    .append(')')
        }
    }
}
