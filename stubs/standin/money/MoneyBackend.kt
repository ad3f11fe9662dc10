// Stand-in for the money backend of the development environment (MoneyProxy, money/): the providers a test stores,
// a provider's consent and login, and the login's accounts (202 on the first poll, as the bank has not answered yet;
// their logo addresses answer 404); the connected provider logins a test stores, with their accounts, and an account's
// transactions and recurring payment plan (none: 204).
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

    /** A connected login's account: its id, name, masked number, type, balance and card colour. */
    class ConnectedAccount(val id: String, val name: String, val maskedAccountNumber: String, val type: String, val balance: String, val colour: String)
    /** An account's transaction: its description, amount (money out below zero) and date, e.g. "2026-11-02". */
    class Transaction(val description: String, val amount: String, val date: String)
    private val transactions = ConcurrentHashMap<String, List<Transaction>>()
    private val accountPlans = ConcurrentHashMap<String, Pair<String, String>>()

    /** Stores an account's transactions. */
    fun storeTransactions(accountId: String, vararg stored: Transaction) { transactions[accountId] = stored.toList() }

    /** Stores an account's recurring payment plan (its merchant and amount). */
    fun storeAccountPlan(accountId: String, merchantName: String, amount: String) { accountPlans[accountId] = merchantName to amount }
    private class ConnectedLogin(val providerId: String, val name: String, val expirationDate: String?, val accounts: List<ConnectedAccount>)
    private val connected = ConcurrentHashMap<String, ConnectedLogin>()

    /** Stores a connected login (its id, the provider's id and name, when its consent expires, e.g. "2027-03-01") and its accounts. */
    fun storeConnected(loginId: String, providerId: String, name: String, expirationDate: String?, vararg accounts: ConnectedAccount) {
        connected[loginId] = ConnectedLogin(providerId, name, expirationDate, accounts.toList())
    }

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
            exchange.requestMethod == "GET" && path == "financial-providers/logins/accounts" ->
                exchange.reply(200, connected.entries.joinToString(",", "[", "]") { (loginId, login) ->
                    """{"providerId":${login.providerId.json()},"loginId":${loginId.json()},"name":${login.name.json()},""" +
                        """"logoUrl":"http://${exchange.requestHeaders.getFirst("Host")}/money/logos/${login.providerId}.png",""" +
                        """"expirationDate":${login.expirationDate?.json() ?: "null"},""" +
                        login.accounts.joinToString(",", "\"accounts\":[", "]}") {
                            """{"id":${it.id.json()},"name":${it.name.json()},"maskedAccountNumber":${it.maskedAccountNumber.json()},""" +
                                """"type":${it.type.json()},"balance":${it.balance},"colour":${it.colour.json()}}"""
                        }
                })
            exchange.requestMethod == "GET" && path.matches(Regex("financial-provider/login/account/[^/]+/transactions")) ->
                exchange.reply(200, transactions[path.split('/')[3]].orEmpty().joinToString(",", "{\"transactions\":[", "]}") {
                    """{"description":${it.description.json()},"amount":${it.amount},"date":${it.date.json()}}"""
                })
            exchange.requestMethod == "GET" && path.matches(Regex("financial-provider/[^/]+/account/[^/]+/recurring-payment-plans")) -> {
                val (merchant, amount) = accountPlans[path.split('/')[3]] ?: return exchange.reply(204, null)
                exchange.reply(200, """{"merchantName":${merchant.json()},"amount":${amount.json()},"merchantLogoUrl":null}""")
            }
            else -> exchange.reply(404, null)
        }
    }

    /** A string field of a flat JSON body. */
    private fun field(body: String, name: String): String? = Regex("\"$name\"\\s*:\\s*\"([^\"]*)\"").find(body)?.groupValues?.get(1)
}
