// Stand-in for the rewards gateway of the development environment (GraphQL, posted to its host's root): an account's
// stored memberships (movies and meals) and its meals membership's QR code, to the bearer of an access token that the
// OpenID provider issued to that account.
package standin.rewards

import com.sun.net.httpserver.HttpExchange
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import standin.json
import standin.openid.OpenIdProvider
import standin.reply

object RewardsGateway {
    /** A membership as the gateway gives it (status e.g. "active", "expired"; cardNumber only for meals). */
    class Membership(val id: String, val status: String, val expiresAt: Instant, val createdAt: Instant, val activationReason: String? = null, val cardNumber: String? = null)
    /** What an account holds: its movies and meals memberships and its meals QR code. */
    class Holding(val movies: Membership?, val meals: Membership?, val qrCode: String? = null)
    private val holdings = ConcurrentHashMap<String, Holding>()

    /** Stores what an account holds (replacing what it held before). */
    fun store(accountId: String, holding: Holding) { holdings[accountId] = holding }

    fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST" || exchange.requestURI.path != "/") return exchange.reply(404, null)
        val accountId = exchange.requestHeaders.getFirst("Authorization")?.substringAfter(' ')?.let(OpenIdProvider::subjectOf)
            ?: return exchange.reply(401, null)
        val query = exchange.requestBody.readBytes().decodeToString()
        val holding = holdings[accountId] ?: Holding(null, null)
        val me = when {
            "QRCode(" in query -> """{"meals":{"QRCode":${holding.qrCode?.json()}}}"""
            "meerkatVelleNix" in query -> """{"meerkatVelleNix":${holding.movies?.toJson()},"meerkatMealsMembership":${holding.meals?.toJson()}}"""
            else -> """{"meerkatMealsMembership":null}"""
        }
        exchange.reply(200, """{"data":{"me":$me}}""")
    }

    private fun Membership.toJson() = """{"id":${id.json()},"status":${status.json()},"expiresAt":"$expiresAt","createdAt":"$createdAt",""" +
        """"activationReason":${activationReason?.json()},"providerMembership":${cardNumber?.let { """{"cardNumber":${it.json()}}""" }}}"""
}
