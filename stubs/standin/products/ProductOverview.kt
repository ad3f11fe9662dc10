// Stand-in for the product overview (POS) API of the development environment: its products/v1 gives an
// account's stored enquiries to the bearer of an access token that the OpenID provider issued to that account.
package standin.products

import com.sun.net.httpserver.HttpExchange
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import standin.bearer
import standin.json
import standin.openid.OpenIdProvider
import standin.reply

object ProductOverview {
    /** A vehicle enquiry with its best quote (productType as the API names it, e.g. "car-insurance"; status e.g. "Valid"). */
    class Quote(val productType: String, val status: String, val price: String?, val make: String?, val registration: String?, val date: LocalDate)
    private val enquiries = ConcurrentHashMap<String, List<Quote>>()

    /** Stores an account's enquiries (replacing earlier ones). */
    fun store(accountId: String, vararg quotes: Quote) { enquiries[accountId] = quotes.toList() }

    fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "GET" || !exchange.requestURI.path.endsWith("/products/v1")) return exchange.reply(404, null)
        val accountId = exchange.requestHeaders.getFirst("ctm-account-id")
        val bearer = exchange.bearer()
        if (accountId == null || bearer == null || OpenIdProvider.subjectOf(bearer) != accountId) return exchange.reply(401, null)
        val data = enquiries[accountId].orEmpty().joinToString(",") { it.toJson(accountId) }
        exchange.reply(200, """{"sourceStatus":[{"type":"Enquiry","status":"Success"}],"data":[$data]}""")
    }

    private fun Quote.toJson(accountId: String) = """{"accountId":${accountId.json()},"productType":${productType.json()},"source":"Enquiry",""" +
        """"productDetails":{"productName":${productType.json()},"productCode":${productType.json()},"productVersion":"1",""" +
        """"enquiryStatus":${status.json()},"enquiryDate":"$date","enquiryId":"${UUID.randomUUID()}","topQuote":{"price":${price?.json()}},""" +
        """"riskSummary":{"vehicle":{"make":${make?.json()},"registrationNumber":${registration?.json()}}}}}"""
}
