// Stand-in for the rewards restaurants API of the development environment (RestaurantApi's host, `restaurants/`):
// the details of each restaurant a test stores, with its dine-out offers, as `restaurant/{id}` gives them; and the bulk
// update (`/v3/bulk/restaurants/{lastUpdated}`) that the meals start-up step stores in the restaurant database: all of them.
package standin.meals

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap
import standin.json
import standin.reply

object RestaurantsBackend {
    /** An offer: its name, extended name (the deal), summary and rate plan (members' QR codes), every day and evening. */
    class Offer(val name: String, val extendedName: String, val summary: String, val maxDiners: Int = 4, val ratePlanId: String? = null)
    /** A restaurant: its id, name, brand, telephone, position and offers. */
    class Restaurant(val id: String, val name: String, val brand: String, val telephone: String?, val latitude: Double,
        val longitude: Double, val street: String, val town: String, val postcode: String, vararg val offers: Offer)
    private val restaurants = ConcurrentHashMap<String, Restaurant>()

    /** Stores a restaurant (replacing an earlier one of its id). */
    fun store(restaurant: Restaurant) { restaurants[restaurant.id] = restaurant }

    fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/restaurants/")
        val restaurant = restaurants[path.removePrefix("restaurant/")]
        if (exchange.requestMethod != "GET" || !path.startsWith("restaurant/") || restaurant == null) return exchange.reply(404, null)
        exchange.reply(200, restaurant.toJson())
    }

    /** The bulk update: every stored restaurant (the stand-in keeps no change times), stamped now. */
    fun bulk(exchange: HttpExchange) = exchange.reply(200, """{"lastUpdated":"${java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC)}",""" +
        """"restaurants":[${restaurants.values.joinToString(",") { it.toBulkJson() }}]}""")

    private fun Restaurant.toBulkJson() = """{"id":${id.json()},"name":${name.json()},"brand":${brand.json()},"chainId":null,""" +
        """"cuisines":[],"primaryImageUrl":null,"address":{"street":${street.json()},"town":${town.json()},""" +
        """"postcode":${postcode.json()},"country":"UK"},"coordinates":[$latitude,$longitude],"deletedAt":null,"offers":[""" +
        offers.joinToString(",") { """{"maxDiners":${it.maxDiners},"redemption":{"ratePlanId":${it.ratePlanId?.json()},"redemptionCodeRequired":false},""" +
            """"services":["Dine-Out"],"shortName":${it.name.json()},"summary":${it.summary.json()}}""" } + "]}"

    private fun Restaurant.toJson() = """{"id":${id.json()},"type":"restaurant","name":${name.json()},"brand":${brand.json()},""" +
        """"cuisines":[],"chain":null,"images":[],"primaryImage":null,"website":null,"bookingTelephone":${telephone?.json()},""" +
        """"bookingEmail":null,"bookingUrl":null,"isBookingRequired":false,"address":{"street":${street.json()},""" +
        """"town":${town.json()},"postcode":${postcode.json()},"country":"UK"},"geo":{"type":"Point","coordinates":[$longitude,$latitude]},""" +
        """"distance":null,"lastUpdated":null,"description":null,"deletedAt":null,"offers":[${offers.joinToString(",") { it.toJson() }}]}"""

    private fun Offer.toJson(): String {
        val day = """{"day":true,"evening":true}"""
        val week = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday").joinToString(",") { "\"$it\":$day" }
        return """{"id":${name.json()},"name":${name.json()},"shortName":${name.json()},"extendedName":${extendedName.json()},""" +
            """"summary":${summary.json()},"maxDiners":$maxDiners,"availability":{$week},"exclusions":[],""" +
            """"redemption":{"ratePlanId":${ratePlanId?.json()},"redemptionCodeRequired":false},"services":[{"name":"Dine-Out"}]}"""
    }
}
