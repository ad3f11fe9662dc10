/*
 * Moshi model of a GraphQL reply from the rewards gateway: a nullable `data` payload beside an
 * optional list of GraphQlError. Decoding descends from data through me to a meals QR code, two
 * membership records of one shared type, and a restaurant click-through URL. Every class carries
 * @JsonClass(generateAdapter = true), so Moshi pairs each with a generated adapter.
 * RewardsGatewayGraphQlResponseJsonAdapter and RewardsGatewayGraphQlResponse_DataJsonAdapter
 * handle the outer two levels.
 */
package com.talnemex.library.consumers.internal.api.rewardsgateway.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsGatewayGraphQlResponse(
    @Json(name = "data") val data: Data?,
    @Json(name = "errors") val errors: List<GraphQlError>?,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "me") val me: Me?,
    ) {
        @JsonClass(generateAdapter = true)
        data class Me(
            @Json(name = "meals") val meals: Meals?,
            @Json(name = "meerkatMealsMembership") val mealsMembership: RewardsGatewayMembership?,
            @Json(name = "meerkatVelleNix") val moviesMembership: RewardsGatewayMembership?,
            @Json(name = "restaurants") val restaurants: Restaurant?,
        ) {
            @JsonClass(generateAdapter = true)
            data class Meals(
                @Json(name = "QRCode") val qRCode: String?,
            )

            /**
             * createdAt, expiresAt and status stay raw strings, with no date or enum parsing here,
             * so callers interpret them.
             */
            @JsonClass(generateAdapter = true)
            data class RewardsGatewayMembership(
                @Json(name = "id") val id: String?,
                @Json(name = "dcgCustomerToken") val dcgCustomerToken: String?,
                @Json(name = "activationReason") val activationReason: String?,
                @Json(name = "createdAt") val createdAt: String?,
                @Json(name = "expiresAt") val expiresAt: String?,
                @Json(name = "providerMembership") val providerMembership: ProviderMembership?,
                @Json(name = "status") val status: String?,
                @Json(name = "deliveryOrders") val deliveryOrders: List<DeliveryOrder>?,
            ) {
                /**
                 * Unlike the surrounding nullable fields, cardNumber and every DeliveryOrder field
                 * are non-null. A providerMembership object or delivery order must supply all of
                 * its keys, or decoding fails.
                 */
                @JsonClass(generateAdapter = true)
                data class ProviderMembership(
                    @Json(name = "cardNumber") val cardNumber: String,
                )

                @JsonClass(generateAdapter = true)
                data class DeliveryOrder(
                    @Json(name = "restaurantId") val restaurantId: String,
                    @Json(name = "restaurantName") val restaurantName: String,
                    @Json(name = "orderId") val orderId: String,
                    @Json(name = "orderNumber") val orderNumber: String,
                    @Json(name = "orderType") val orderType: String,
                    @Json(name = "status") val status: String,
                    @Json(name = "timestamp") val timestamp: String,
                    @Json(name = "trackingUrl") val trackingUrl: String,
                )
            }

            @JsonClass(generateAdapter = true)
            data class Restaurant(
                @Json(name = "clickThrough") val clickThrough: ClickThrough?,
            ) {
                @JsonClass(generateAdapter = true)
                data class ClickThrough(
                    @Json(name = "url") val url: String?,
                )
            }
        }
    }
}
