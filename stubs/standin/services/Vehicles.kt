// Stand-in for the vehicle look-up of the development environment (VehicleLookupProxy, vehicles/): the vehicle a
// test stores under its registration (404 for any other).
package standin.services

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap
import standin.json
import standin.reply

object Vehicles {
    private val vehicles = ConcurrentHashMap<String, String>()

    /** Stores a vehicle: its registration, make, model and MOT due date (e.g. "2027-03-01"). */
    fun store(registration: String, make: String, model: String, motExpiryDate: String) {
        vehicles[registration] = """{"registration":${registration.json()},"make":${make.json()},"model":${model.json()},"motExpiryDate":${motExpiryDate.json()}}"""
    }

    fun handle(exchange: HttpExchange) {
        val registration = exchange.requestURI.query.orEmpty().split('&').firstOrNull { it.startsWith("registration=") }
            ?.let { java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val vehicle = vehicles[registration]
        if (exchange.requestMethod != "GET" || exchange.requestURI.path != "/vehicles/mot" || vehicle == null) return exchange.reply(404, null)
        exchange.reply(200, vehicle)
    }
}
