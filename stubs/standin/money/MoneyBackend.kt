// Stand-in for the money backend of the development environment (MoneyProxy, money/): the providers a test stores,
// a provider's consent and login, and the login's accounts (202 on the first poll, as the bank has not answered yet;
// their logo addresses answer 404); the connected provider logins (a test's or the app's), with their accounts, and a
// login's disconnection; an account's transactions and recurring payment plan (none: 204); the recurring payment plans
// (all, a month's, with their merchant category; those with no merchant category yet) and a plan's merchant category; the merchant categories; the
// insights and the dashboard's count of them.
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
    private val loginCount = java.util.concurrent.atomic.AtomicInteger()
    /** A recurring payment plan: its merchant, amount, the date it was last paid (yyyy-MM-dd) and the account it is paid from. */
    class Plan(val id: String, val merchantName: String, val amount: String, val date: String, val accountName: String, val providerName: String)
    /** A merchant category and its sub categories. */
    class Category(val id: String, val name: String, vararg val subCategories: Category)
    /** An insight card: its text and its call to action's label and deep link. */
    class InsightCard(val title: String, val ctaLabel: String, val deeplink: String)
    private val plans = ConcurrentHashMap<String, Plan>()
    private val planCategories = ConcurrentHashMap<String, String>()
    private val categories = ConcurrentHashMap<String, Category>()
    private val insights = java.util.concurrent.CopyOnWriteArrayList<InsightCard>()

    /** A connected login's account: its id, name, masked number, type, balance and card colour. */
    class ConnectedAccount(val id: String, val name: String, val maskedAccountNumber: String, val type: String, val balance: String, val colour: String)
    /** An account's transaction: its description, amount (money out below zero) and date, e.g. "2026-11-02". */
    class Transaction(val description: String, val amount: String, val date: String)
    private val transactions = ConcurrentHashMap<String, List<Transaction>>()
    private val accountPlans = ConcurrentHashMap<String, String>()

    /** Stores an account's transactions. */
    fun storeTransactions(accountId: String, vararg stored: Transaction) { transactions[accountId] = stored.toList() }

    /** Stores an account's recurring payment plan (a stored plan's id). */
    fun storeAccountPlan(accountId: String, planId: String) { accountPlans[accountId] = planId }
    private class ConnectedLogin(val providerId: String, val name: String, val expirationDate: String?, val accounts: List<ConnectedAccount>)
    private val connected = ConcurrentHashMap<String, ConnectedLogin>()

    /** Stores a connected login (its id, the provider's id and name, when its consent expires, e.g. "2027-03-01") and its accounts. */
    fun storeConnected(loginId: String, providerId: String, name: String, expirationDate: String?, vararg accounts: ConnectedAccount) {
        connected[loginId] = ConnectedLogin(providerId, name, expirationDate, accounts.toList())
    }

    /** Stores a provider (its id, name and the accounts a login to it gives). */
    fun store(id: String, name: String, vararg accounts: Account) { providers[id] = name to accounts.toList() }

    /** Stores a login to a stored provider, whose consent has [consentDaysLeft] days to run (0 or less: run out). */
    fun connect(providerId: String, consentDaysLeft: Int) { login(providerId, consentDaysLeft) }

    /** A new login to a stored provider, connected with the provider's accounts; its id. */
    private fun login(providerId: String, consentDaysLeft: Int): String {
        val loginId = "login-${loginCount.incrementAndGet()}"
        logins[loginId] = providerId
        val (name, accounts) = providers.getValue(providerId)
        connected[loginId] = ConnectedLogin(providerId, name, java.time.LocalDate.now().plusDays(consentDaysLeft.toLong()).toString(),
            accounts.mapIndexed { i, it -> ConnectedAccount("$loginId-$i", it.accountType, "", it.accountType, it.balance, it.colour) })
        return loginId
    }

    /** Stores a recurring payment plan, filed under a stored merchant category (none yet: null). */
    fun store(plan: Plan, categoryId: String? = null) {
        plans[plan.id] = plan
        if (categoryId == null) planCategories.remove(plan.id) else planCategories[plan.id] = categoryId
    }

    /** Stores a merchant category. */
    fun store(category: Category) { categories[category.id] = category }

    /** Stores an insight. */
    fun store(insight: InsightCard) { insights.add(insight) }

    /** The merchant category a plan was filed under, if any. */
    fun categoryOf(planId: String): String? = planCategories[planId]

    /** Whether a login to the provider is connected. */
    fun connected(providerId: String): Boolean = connected.values.any { it.providerId == providerId }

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
                val loginId = login(provider, 90)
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
                val plan = accountPlans[path.split('/')[3]]?.let { plans[it] } ?: return exchange.reply(204, null)
                exchange.reply(200, plan.toJson())
            }
            exchange.requestMethod == "DELETE" && path.matches(Regex("financial-provider/[^/]+/login")) ->
                exchange.reply(if (connected.values.removeIf { it.providerId == path.split('/')[1] }) 204 else 404, null)
            exchange.requestMethod == "GET" && path.startsWith("recurring-payment-plans/dashboard") -> {
                val month = path.removePrefix("recurring-payment-plans/dashboard").trim('/').split('/').takeIf { it.size == 2 }
                    ?.let { (year, month) -> "%04d-%02d".format(year.toInt(), month.toInt()) }
                exchange.reply(200, plans.values.filter { month == null || it.date.startsWith(month) }.joinToString(",", """{"recurringPaymentPlans":[""", "]}") { it.toJson() })
            }
            exchange.requestMethod == "GET" && path == "recurring-payment-plans/missing-pieces" ->
                exchange.reply(200, plans.values.filter { !planCategories.containsKey(it.id) }.joinToString(",", """{"payments":[""", "]}") {
                    """{"recurringPaymentPlanId":${it.id.json()},"accountName":${it.accountName.json()},"providerNickname":${it.providerName.json()},""" +
                        """"merchantName":${it.merchantName.json()},"amount":${it.amount},"currency":"GBP","transactionDate":${it.date.json()}}"""
                })
            exchange.requestMethod == "PATCH" && path.matches(Regex("recurring-payment-plans/[^/]+/merchant")) -> {
                val plan = path.split('/')[1]
                val category = field(body, "merchantCategoryId")
                if (!plans.containsKey(plan) || category == null) return exchange.reply(404, null)
                planCategories[plan] = category
                exchange.reply(204, null)
            }
            exchange.requestMethod == "GET" && path == "merchants/categories" ->
                exchange.reply(200, categories.values.joinToString(",", "[", "]") { it.toJson() })
            exchange.requestMethod == "GET" && path == "insights" ->
                exchange.reply(200, insights.joinToString(",", """{"cards":[""", "]}") {
                    """{"imageUrl":"http://${exchange.requestHeaders.getFirst("Host")}/money/insights.png","title":${it.title.json()},"ctaLabel":${it.ctaLabel.json()},"deeplink":${it.deeplink.json()}}"""
                })
            exchange.requestMethod == "GET" && path == "dashboard" -> exchange.reply(200, """{"insightsCount":${insights.size}}""")
            else -> exchange.reply(404, null)
        }
    }

    /** A plan with its merchant category (a stored category or sub category; none yet: null). */
    private fun Plan.toJson(): String {
        val category = planCategories[id]?.let { filed -> categories.values.flatMap { listOf(it) + it.subCategories }.firstOrNull { it.id == filed } }
        return """{"id":${id.json()},"merchantName":${merchantName.json()},"amount":${amount.json()},"merchantLogoUrl":null,"date":${date.json()},""" +
            """"providerName":${providerName.json()},"merchantCategory":${category?.toJson() ?: "null"}}"""
    }

    private fun Category.toJson(): String =
        """{"id":${id.json()},"name":${name.json()},"subCategories":${subCategories.joinToString(",", "[", "]") { it.toJson() }}}"""

    /** A string field of a flat JSON body. */
    private fun field(body: String, name: String): String? = Regex("\"$name\"\\s*:\\s*\"([^\"]*)\"").find(body)?.groupValues?.get(1)
}
