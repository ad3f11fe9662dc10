// Stand-in for the account details gateway (apd-proxy) of the development environment: an account's holder
// and people, given to the bearer of an access token that the OpenID provider issued to that account.
package standin.accounts

import com.sun.net.httpserver.HttpExchange
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import standin.bearer
import standin.json
import standin.openid.OpenIdProvider
import standin.reply

object AccountDetails {
    class Person(val firstName: String, val lastName: String, val dateOfBirth: LocalDate, val title: String? = null, val mobilePhoneNumber: String? = null)
    private val accounts = ConcurrentHashMap<String, List<Person>>()

    /** Opens an account: its holder first, then the other people on it. */
    fun open(accountId: String, holder: Person, vararg others: Person) { accounts[accountId] = listOf(holder, *others) }

    fun handle(exchange: HttpExchange) {
        val accountId = exchange.requestURI.path.substringAfter("/account/", "")
        val bearer = exchange.bearer()
        val people = accounts[accountId] ?: return exchange.reply(404, null)
        if (exchange.requestMethod != "GET") return exchange.reply(405, null)
        if (bearer == null || OpenIdProvider.subjectOf(bearer) != accountId) return exchange.reply(401, null)
        val holder = people.first()
        exchange.reply(200, """{"mainPerson":{"firstName":${holder.firstName.json()},"lastName":${holder.lastName.json()},"dateOfBirth":"${holder.dateOfBirth}"},""" +
            """"people":[${people.joinToString(",") { it.toJson() }}]}""")
    }

    private fun Person.toJson() = """{"title":${title?.json()},"firstName":${firstName.json()},"lastName":${lastName.json()},""" +
        """"dateOfBirth":"$dateOfBirth","mobilePhoneNumber":${mobilePhoneNumber?.json()}}"""
}
