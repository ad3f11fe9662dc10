// Stand-in for the membership gateway of the development environment (GraphQL posted to membership-gateway/graphql,
// the dev side of config.Endpoints' MEMBERSHIP_GATEWAY_ENDPOINT): a video's signed token, as a test stores it for that
// video id (the root field's object as JSON text, as the app's JSON scalar adapter reads it); a video with none stored
// gets a GraphQL error (404).
package standin.music

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap
import standin.json
import standin.reply

object MembershipGateway {
    private val tokens = ConcurrentHashMap<String, String>()

    /** Stores the signed token that the gateway gives for a video (the player's URL holds it in place of the video id). */
    fun storeVideoToken(videoId: String, token: String) { tokens[videoId] = token }

    fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST" || exchange.requestURI.path != "/membership-gateway/graphql") return exchange.reply(404, null)
        val query = JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject["query"].asString
        val videoId = Regex("""signedVideoToken\(videoId: "((?:[^"\\]|\\.)*)"\)""").find(query)?.groupValues?.get(1)
            ?.replace("\\\"", "\"")?.replace("\\\\", "\\") ?: return exchange.reply(400, null)
        val token = tokens[videoId]
            ?: return exchange.reply(200, """{"data":null,"errors":[{"message":${"No video $videoId".json()},"statusCode":404,"path":"video"}]}""")
        exchange.reply(200, """{"data":{"video":${"""{"signedVideoToken":${token.json()}}""".json()}}}""")
    }
}
