// Stand-in for the energy journey's enquiry presenter of the development environment (EnquiryPresenterProxy,
// enquiry-presenter/): an enquiry's quotes as a test stores them under its recon id (the path carries it in base64);
// other enquiries are not found.
package standin.services

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import standin.json
import standin.reply

object Journey {
    /** A quote: its supplier's name, the tariff's name and the saving a year it estimates. */
    class Quote(val supplier: String, val name: String, val annualSavings: Float)
    private val quotes = ConcurrentHashMap<String, List<Quote>>()

    /** Stores an enquiry's quotes (replacing earlier ones). */
    fun storeQuotes(reconId: String, vararg quotes: Quote) { this.quotes[reconId] = quotes.toList() }

    fun handle(exchange: HttpExchange) {
        val match = Regex("/enquiry-presenter/enquiry/([^/]+)/quotes").matchEntire(exchange.requestURI.rawPath)
        if (exchange.requestMethod != "GET" || match == null) return exchange.reply(404, null)
        val reconId = Base64.getDecoder().decode(URLDecoder.decode(match.groupValues[1].replace("+", "%2B"), "UTF-8")).decodeToString()
        val stored = quotes[reconId] ?: return exchange.reply(404, null)
        exchange.reply(200, """{"enquiryPresentedId":${reconId.json()},"isComplete":true,"quotes":[""" + stored.joinToString(",") {
            """{"supplier":{"name":${it.supplier.json()}},"name":${it.name.json()},"estimates":{"annualSavings":${it.annualSavings}}}"""
        } + "]}")
    }
}
