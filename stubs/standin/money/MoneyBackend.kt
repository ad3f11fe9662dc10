// Stand-in for the money backend of the development environment (MoneyProxy, money/): the providers a test stores,
// a provider's consent and login, and the login's accounts (202 on the first poll, as the bank has not answered yet;
// their logo addresses answer 404).
package standin.money

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap
import standin.json
import standin.reply

object MoneyBackend {
    /** An account a login gives: its type, balance and card colour (e.g. "#0072CE"). */
    class Account(val accountType: String, val balance: String, val colour: String)
    private val providers = ConcurrentHashMap<String, Pair<String, List<Account>>>()
    private val logins = ConcurrentHashMap<String, String>()
    private val polled = ConcurrentHashMap.newKeySet<String>()

    /** Stores a provider (its id, name and the accounts a login to it gives). */
    fun store(id: String, name: String, vararg accounts: Account) { providers[id] = name to accounts.toList() }

    fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.substringAfter("/money/")
        val body = exchange.requestBody.readBytes().decodeToString()
        when {
            exchange.requestMethod == "GET" && path == "financial-providers" ->
                exchange.reply(200, providers.entries.joinToString(",", "[", "]") { """{"id":${it.key.json()},"name":${it.value.first.json()}}""" })
            exchange.requestMethod == "POST" && path == "financial-provider/login/consent" ->
                exchange.reply(if (providers.containsKey(field(body, "providerId"))) 200 else 404, "{}")
            exchange.requestMethod == "POST" && path == "financial-provider/login/accounts" -> {
                val provider = logins[field(body, "loginId")] ?: return exchange.reply(404, null)
                if (polled.add(field(body, "loginId")!!)) return exchange.reply(202, null)
                exchange.reply(200, providers.getValue(provider).second.joinToString(",", "[", "]") {
                    """{"accountType":${it.accountType.json()},"balance":${it.balance.json()},"colour":${it.colour.json()},"logoUrl":"http://${exchange.requestHeaders.getFirst("Host")}/money/logos/$provider.png"}"""
                })
            }
            exchange.requestMethod == "POST" && path.matches(Regex("financial-provider/[^/]+/login")) -> {
                val provider = path.split('/')[1]
                if (!providers.containsKey(provider)) return exchange.reply(404, null)
                val loginId = "login-${logins.size + 1}"
                logins[loginId] = provider
                exchange.reply(200, """{"loginId":${loginId.json()}}""")
            }
            else -> exchange.reply(404, null)
        }
    }

    /** A string field of a flat JSON body. */
    private fun field(body: String, name: String): String? = Regex("\"$name\"\\s*:\\s*\"([^\"]*)\"").find(body)?.groupValues?.get(1)
}
