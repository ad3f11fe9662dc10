// Stand-in for the movies voucher codes' issue and redeem service of the development environment (`vouchers/`, the
// dev host of `app.session3.EnvironmentUrlProvider`): the codes a test stores for an account, given to the bearer of
// an access token that the OpenID provider issued to that account (`code/latest/{customerId}`); issuing one hands on
// the account's latest stored code (`code/issue`), none stored is not found.
package standin.movies

import com.sun.net.httpserver.HttpExchange
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import standin.bearer
import standin.json
import standin.openid.OpenIdProvider
import standin.reply

object VoucherCodes {
    /** A member's code (status "issued", "reserved" or "redeemed"). */
    class Code(val code: String, val status: String, val created: Instant, val expires: Instant, val membershipId: String)
    private val codes = ConcurrentHashMap<String, List<Code>>()

    /** Stores an account's codes (replacing those it had). */
    fun store(accountId: String, vararg stored: Code) { codes[accountId] = stored.toList() }

    fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/vouchers/")
        val accountId = exchange.bearer()?.let(OpenIdProvider::subjectOf) ?: return exchange.reply(401, null)
        val held = codes[accountId].orEmpty()
        when {
            exchange.requestMethod == "GET" && path.startsWith("code/latest/") ->
                exchange.reply(200, held.joinToString(",", "[", "]") { it.toJson(path.substringAfterLast('/')) })
            exchange.requestMethod == "POST" && path == "code/issue" -> {
                val customerId = Regex("\"customerId\"\\s*:\\s*\"([^\"]*)\"").find(exchange.requestBody.readBytes().decodeToString())?.groupValues?.get(1).orEmpty()
                held.lastOrNull()?.let { exchange.reply(200, it.toJson(customerId)) } ?: exchange.reply(404, null)
            }
            else -> exchange.reply(404, null)
        }
    }

    private fun Code.toJson(customerId: String) = """{"code":${code.json()},"expires":"$expires","status":${status.json()},""" +
        """"customerId":${customerId.json()},"membershipId":${membershipId.json()},"created":"$created"}"""
}
