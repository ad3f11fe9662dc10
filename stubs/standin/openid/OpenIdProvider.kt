// Stand-in for the OpenID provider (identity server) of the development environment: its token endpoint
// (connect/token) answers the refresh grant, checking the refresh token it issued and issuing new tokens.
package standin.openid

import com.sun.net.httpserver.HttpExchange
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import standin.form
import standin.json
import standin.reply

object OpenIdProvider {
    private class Subject(val id: String, val email: String)
    private val refreshTokens = ConcurrentHashMap<String, Subject>()
    private val accessTokens = ConcurrentHashMap<String, Subject>()
    const val LIFETIME_SECONDS = 3600L

    /** Signs a subject in: the refresh token of its new session. */
    fun issue(subjectId: String, email: String): String =
        UUID.randomUUID().toString().also { refreshTokens[it] = Subject(subjectId, email) }

    /** The subject that a live access token was issued to, or null. */
    fun subjectOf(accessToken: String): String? = accessTokens[accessToken]?.id

    fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST" || !exchange.requestURI.path.endsWith("/connect/token")) return exchange.reply(404, null)
        val form = exchange.form()
        if (form["grant_type"] != "refresh_token") return exchange.reply(400, """{"error":"unsupported_grant_type"}""")
        // A refresh token is used once: the grant replaces it.
        val subject = form["refresh_token"]?.let { refreshTokens.remove(it) } ?: return exchange.reply(400, """{"error":"invalid_grant"}""")
        val now = System.currentTimeMillis() / 1000
        val claims = """{"sub":${subject.id.json()},"email":${subject.email.json()},"iat":$now,"exp":${now + LIFETIME_SECONDS},"scope":${form["scope"].orEmpty().json()}}"""
        val accessToken = jwt(claims)
        accessTokens[accessToken] = subject
        exchange.reply(200, """{"access_token":${accessToken.json()},"refresh_token":${issue(subject.id, subject.email).json()},""" +
            """"token_type":"Bearer","expires_in":$LIFETIME_SECONDS,"id_token":${jwt(claims).json()}}""")
    }

    /** An unsigned JWT (alg none) of the claims, with a unique id. */
    private fun jwt(claims: String): String {
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val body = claims.dropLast(1) + ""","jti":"${UUID.randomUUID()}"}"""
        return b64.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." + b64.encodeToString(body.toByteArray()) + "."
    }
}
