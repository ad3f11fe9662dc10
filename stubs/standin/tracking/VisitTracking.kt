// Stand-in for the visit tracking service of the development environment: creates visits (their id in the
// VisitDescriptor cookie, "id:created") and records the interactions posted for them.
package standin.tracking

import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import standin.reply

object VisitTracking {
    /** Visit id to the time it was created (epoch milliseconds). */
    val visits = ConcurrentHashMap<String, Long>()
    /** Interactions as posted: causation id and body. */
    val interactions = CopyOnWriteArrayList<Pair<String?, String>>()

    fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            exchange.requestMethod == "GET" && path.endsWith("/visitwb/create") -> {
                val id = UUID.randomUUID().toString()
                val created = System.currentTimeMillis()
                visits[id] = created
                exchange.responseHeaders.add("Set-Cookie", "VisitDescriptor=$id:$created; Path=/")
                exchange.reply(200, null)
            }
            exchange.requestMethod == "POST" && path.endsWith("/mobile/interaction") -> {
                interactions += exchange.requestHeaders.getFirst("ctm-causation-id") to exchange.requestBody.readBytes().decodeToString()
                exchange.reply(200, null)
            }
            else -> exchange.reply(404, null)
        }
    }
}
