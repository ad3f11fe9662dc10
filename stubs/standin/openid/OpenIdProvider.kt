// Stand-in for the OpenID provider (identity server) of the development environment: its token endpoint
// (connect/token) answers the refresh grant, checking the refresh token it issued and issuing new access tokens; its
// e-mail link endpoints: register e-mails a link (its token kept per address), confirm-flow checks a link's token
// (a member's address resets its password, another creates an account), reset-password takes a checked link's token
// and sets the new password, create-account takes it and stores the account (password, name, date of birth) for the
// link's address; its sign-in page checks an address's password.
package standin.openid

import com.sun.net.httpserver.HttpExchange
import java.time.LocalDate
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
    private val links = ConcurrentHashMap<String, String>()
    private val members = ConcurrentHashMap.newKeySet<String>()
    /** An account created through an e-mail link: its subject id, the name and date of birth it was created with. */
    class Account(val id: String, val title: String, val firstName: String, val lastName: String, val dateOfBirth: LocalDate)
    private val accounts = ConcurrentHashMap<String, Account>()
    private val passwords = ConcurrentHashMap<String, String>()
    const val LIFETIME_SECONDS = 3600L

    /** The token of the last link e-mailed to [email], or null. */
    fun linkSentTo(email: String): String? = links[email]

    /** Signs a subject in: the refresh token of its new session. */
    fun issue(subjectId: String, email: String): String =
        UUID.randomUUID().toString().also { refreshTokens[it] = Subject(subjectId, email); members += email }

    /** The account created for [email], or null. */
    fun accountOf(email: String): Account? = accounts[email]

    /** The sign-in page: an address and its password sign the account in (the refresh token of its new session), else null. */
    fun signIn(email: String, password: String): String? =
        if (passwords[email] == password) issue(accounts[email]?.id ?: email, email) else null

    /** The subject that a live access token was issued to, or null. */
    fun subjectOf(accessToken: String): String? = accessTokens[accessToken]?.id

    fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod == "POST" && exchange.requestURI.path.endsWith("/register")) return register(exchange)
        if (exchange.requestMethod == "POST" && exchange.requestURI.path.endsWith("/confirm-flow")) return confirmFlow(exchange)
        if (exchange.requestMethod == "POST" && exchange.requestURI.path.endsWith("/reset-password")) return confirmFlow(exchange, reset = true)
        if (exchange.requestMethod == "POST" && exchange.requestURI.path.endsWith("/create-account")) return createAccount(exchange)
        if (exchange.requestMethod != "POST" || !exchange.requestURI.path.endsWith("/connect/token")) return exchange.reply(404, null)
        val form = exchange.form()
        if (form["grant_type"] != "refresh_token") return exchange.reply(400, """{"error":"unsupported_grant_type"}""")
        // The app refreshes on each fetch of the session, several at a time: a refresh token stays valid and is given back.
        val refreshToken = form["refresh_token"]
        val subject = refreshToken?.let { refreshTokens[it] } ?: return exchange.reply(400, """{"error":"invalid_grant"}""")
        val now = System.currentTimeMillis() / 1000
        val claims = """{"sub":${subject.id.json()},"email":${subject.email.json()},"iat":$now,"exp":${now + LIFETIME_SECONDS},"scope":${form["scope"].orEmpty().json()}}"""
        val accessToken = jwt(claims)
        accessTokens[accessToken] = subject
        exchange.reply(200, """{"access_token":${accessToken.json()},"refresh_token":${refreshToken.json()},""" +
            """"token_type":"Bearer","expires_in":$LIFETIME_SECONDS,"id_token":${jwt(claims).json()}}""")
    }

    /** A new address is e-mailed a link to create its account. */
    private fun register(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().decodeToString()
        val email = field(body, "emailAddress") ?: return exchange.reply(400, null)
        links[email] = UUID.randomUUID().toString()
        exchange.reply(200, null)
    }

    /** A link's token, checked against the last one e-mailed to the address: the flow it starts (or, resetting, the link used up), or not found (expired). */
    private fun confirmFlow(exchange: HttpExchange, reset: Boolean = false) {
        val body = exchange.requestBody.readBytes().decodeToString()
        val email = field(body, "emailAddress")
        if (email == null || links[email] != field(body, "token") || (reset && email !in members)) return exchange.reply(404, null)
        if (reset) return exchange.reply(200, null).also { links.remove(email); passwords[email] = field(body, "setPassword")!! }
        exchange.reply(200, if (email in members) """{"flow":"reset"}""" else """{"flow":"creation"}""")
    }

    /** A creation link's token, checked against the last one e-mailed to a new address: the account stored, the link used up. */
    private fun createAccount(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().decodeToString()
        val email = field(body, "emailAddress")
        val password = field(body, "setPassword")
        if (email == null || email in members || links[email] != field(body, "token")) return exchange.reply(404, null)
        if (password.isNullOrEmpty() || password != field(body, "confirmPassword")) return exchange.reply(400, null)
        val dateOfBirth = LocalDate.of(field(body, "birthYear")!!.toInt(), field(body, "birthMonth")!!.toInt(), field(body, "birthDay")!!.toInt())
        accounts[email] = Account("account-${UUID.randomUUID()}", field(body, "title").orEmpty(), field(body, "firstName").orEmpty(), field(body, "lastName").orEmpty(), dateOfBirth)
        passwords[email] = password
        members += email
        links.remove(email)
        exchange.reply(200, null)
    }

    private fun field(json: String, name: String): String? = Regex("\"$name\"\\s*:\\s*\"([^\"]*)\"").find(json)?.groupValues?.get(1)

    /** An unsigned JWT (alg none) of the claims, with a unique id. */
    private fun jwt(claims: String): String {
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val body = claims.dropLast(1) + ""","jti":"${UUID.randomUUID()}"}"""
        return b64.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." + b64.encodeToString(body.toByteArray()) + "."
    }
}
