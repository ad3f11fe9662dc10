// Stand-in for the auto-check preference storage of the development environment (PreferenceStorageProxy,
// preference-storage/me/preferences): keeps the preferences posted for a postcode and fuel type, gives them back
// and deletes them; others are not found.
package standin.services

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import standin.reply

object Preferences {
    private val stored = ConcurrentHashMap<Pair<String, String>, String>()

    /** The preferences stored for a postcode and fuel type (as posted), or null. */
    fun stored(postcode: String, fuelType: String): String? = stored[postcode to fuelType]

    private fun field(body: String, name: String) = Regex("\"$name\"\\s*:\\s*\"([^\"]*)\"").find(body)?.groupValues?.get(1)

    fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.substringAfter("/preference-storage/me/preferences")
        val key = path.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
        when {
            exchange.requestMethod == "POST" && key.isEmpty() -> {
                val body = exchange.requestBody.readBytes().decodeToString()
                val postcode = field(body, "postcode") ?: return exchange.reply(400, null)
                val fuelType = field(body, "fuelType") ?: return exchange.reply(400, null)
                stored[postcode to fuelType] = body
                exchange.reply(204, null)
            }
            exchange.requestMethod == "GET" && key.size == 2 -> exchange.reply(stored[key[0] to key[1]]?.let { 200 } ?: 404, stored[key[0] to key[1]])
            exchange.requestMethod == "DELETE" && key.size == 2 -> exchange.reply(if (stored.remove(key[0] to key[1]) != null) 204 else 404, null)
            else -> exchange.reply(404, null)
        }
    }
}
