// Stand-in for the development side of the policies file (policies.EnvironmentUrlProvider's host, `policies/`):
// its policies.json, the policies that start-up fetches and whose acceptance its terms dialog asks for, as a test
// publishes them.
package standin.policies

import com.sun.net.httpserver.HttpExchange
import java.time.OffsetDateTime
import standin.json
import standin.reply

object Policies {
    /** A policy: its type as the file names it ("terms-and-conditions", "privacy-policy"...), page and last update. */
    class Policy(val type: String, val pagePath: String, val lastUpdated: OffsetDateTime)
    @Volatile private var published: List<Policy>? = null

    /** Publishes the file with these policies; none withdraws it (the file is then not found). */
    fun publish(vararg policies: Policy) { published = policies.toList().takeIf { it.isNotEmpty() } }

    fun handle(exchange: HttpExchange) {
        val policies = published
        if (exchange.requestMethod != "GET" || !exchange.requestURI.path.endsWith("/policies.json") || policies == null)
            return exchange.reply(404, null)
        exchange.reply(200, policies.joinToString(",", "[", "]") {
            """{"data_id":${it.type.json()},"policy_type":${it.type.json()},"policy_page_path":${it.pagePath.json()},"last_updated":"${it.lastUpdated}"}"""
        })
    }
}
