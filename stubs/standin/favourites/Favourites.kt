// Stand-in for the favourites service of the development environment (`favourites/`, the dev host of
// `app.source.filter.FavouritesUrlProvider`): the bearer of an access token that the OpenID provider issued to an account
// lists that account's favourites of a type, adds favourites (each kept as the app sends it, under a new id) and removes
// them by the favourite id the app gave them.
package standin.favourites

import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import standin.bearer
import standin.json
import standin.openid.OpenIdProvider
import standin.reply

object Favourites {
    /** A kept favourite: the fields the app sent (favouriteId, type, date, metaId, expiryDate) and its id. */
    class Favourite(val id: String, val fields: Map<String, String>)
    private val held = ConcurrentHashMap<String, MutableList<Favourite>>()

    /** The favourite ids an account keeps. */
    fun of(accountId: String): List<String> = held[accountId].orEmpty().map { it.fields["favouriteId"].orEmpty() }

    fun handle(exchange: HttpExchange) {
        if (exchange.requestURI.path.removePrefix("/favourites/") != "favourites") return exchange.reply(404, null)
        val accountId = exchange.bearer()?.let(OpenIdProvider::subjectOf) ?: return exchange.reply(401, null)
        val kept = held.computeIfAbsent(accountId) { java.util.Collections.synchronizedList(mutableListOf()) }
        val sent = Regex("\\{[^}]*\\}").findAll(exchange.requestBody.readBytes().decodeToString()).map { item ->
            Regex("\"(\\w+)\"\\s*:\\s*\"([^\"]*)\"").findAll(item.value).associate { it.groupValues[1] to it.groupValues[2] }
        }.toList()
        when (exchange.requestMethod) {
            "GET" -> exchange.reply(200, kept.filter { it.fields["type"] == exchange.requestURI.query?.substringAfter("type=") }.toJson())
            "POST" -> exchange.reply(200, sent.map { Favourite(UUID.randomUUID().toString(), it) }.also { kept += it }.toJson())
            "DELETE" -> { val ids = sent.map { it["id"] }; kept.removeAll { it.fields["favouriteId"] in ids }; exchange.reply(200, null) }
            else -> exchange.reply(405, null)
        }
    }

    private fun List<Favourite>.toJson() = joinToString(",", "[", "]") { f ->
        (listOf("id" to f.id) + listOf("favouriteId", "type", "date", "metaId", "expiryDate").map { it to f.fields[it].orEmpty() })
            .joinToString(",", "{", "}") { (k, v) -> "${k.json()}:${v.json()}" }
    }
}
