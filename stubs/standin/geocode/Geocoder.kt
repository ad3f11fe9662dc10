// Stand-in for the development side of the geocoder (AppConfig.geocodeUrl's `geocode/`): GeocoderLocationLookup asks it
// for the place a user typed, as the path under `geocode/` (the text as its relative URL); the answer holds the places a
// test stores under that name (case aside) with their coordinates, in Google's geocoding form; none, no results.
package standin.geocode

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap
import standin.reply

object Geocoder {
    private val places = ConcurrentHashMap<String, List<Pair<Double, Double>>>()

    /** Stores a place of this name at these coordinates (beside any other of the same name). */
    fun store(name: String, lat: Double, lng: Double) { places.merge(name.trim().lowercase(), listOf(lat to lng)) { old, new -> old + new } }

    fun handle(exchange: HttpExchange) {
        val name = exchange.requestURI.path.removePrefix("/geocode/").trim().lowercase()
        val found = places[name].orEmpty()
        exchange.reply(200, found.joinToString(",", "{\"results\":[", "],\"status\":\"${if (found.isEmpty()) "ZERO_RESULTS" else "OK"}\"}") { (lat, lng) ->
            """{"geometry":{"location":{"lat":$lat,"lng":$lng}}}"""
        })
    }
}
