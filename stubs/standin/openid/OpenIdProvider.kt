// Stand-in for the OpenID provider (identity server) of the development environment: its token endpoint
// (connect/token) answers the refresh grant, checking the refresh token it issued and issuing new access tokens, and
// the authorization_code grant, exchanging a code its sign-in page gave for the PKCE verifier of the code's challenge; its
// e-mail link endpoints: register e-mails a link (its token kept per address), confirm-flow checks a link's token
// (a member's address resets its password, another creates an account), reset-password takes a checked link's token
// and sets the new password, create-account takes it and stores the account (password, name, date of birth) for the
// link's address; its sign-in page (connect/authorize) checks an address's password and redirects to the app's
// redirect URI with a code and the app's state; its end-session page (connect/endsession) ends the session of the id
// token it issued and redirects to the app's post-logout redirect URI with the app's state.
package standin.openid

import com.sun.net.httpserver.HttpExchange
import java.net.URLEncoder
import java.security.MessageDigest
import java.time.LocalDate
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import standin.form
import standin.json
import standin.query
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
    /** A code the sign-in page gave: the session it signs in, bound to the PKCE challenge and the redirect URI it was asked for. */
    private class Code(val refreshToken: String, val challenge: String, val redirectUri: String)
    private val codes = ConcurrentHashMap<String, Code>()
    /** The id tokens issued, each with the refresh token of its session. */
    private val idTokens = ConcurrentHashMap<String, String>()
    const val LIFETIME_SECONDS = 3600L

    /** The token of the last link e-mailed to [email], or null. */
    fun linkSentTo(email: String): String? = links[email]

    /** Signs a subject in: the refresh token of its new session. */
    fun issue(subjectId: String, email: String): String =
        UUID.randomUUID().toString().also { refreshTokens[it] = Subject(subjectId, email); members += email }

    /** Stores an account and its password for [email], as create-account does. */
    fun enrol(email: String, password: String, account: Account) { accounts[email] = account; passwords[email] = password; members += email }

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
        if (exchange.requestURI.path.endsWith("/connect/authorize")) return authorize(exchange)
        if (exchange.requestURI.path.endsWith("/connect/endsession")) return endSession(exchange)
        if (exchange.requestMethod != "POST" || !exchange.requestURI.path.endsWith("/connect/token")) return exchange.reply(404, null)
        val form = exchange.form()
        // The app refreshes on each fetch of the session, several at a time: a refresh token stays valid and is given back.
        val refreshToken = when (form["grant_type"]) {
            "refresh_token" -> form["refresh_token"]
            // A code is good once, for the verifier of its challenge (S256) and the redirect URI it was given for.
            "authorization_code" -> codes.remove(form["code"].orEmpty())
                ?.takeIf { it.redirectUri == form["redirect_uri"] && it.challenge == s256(form["code_verifier"].orEmpty()) }?.refreshToken
            else -> return exchange.reply(400, """{"error":"unsupported_grant_type"}""")
        }
        val subject = refreshToken?.let { refreshTokens[it] } ?: return exchange.reply(400, """{"error":"invalid_grant"}""")
        val now = System.currentTimeMillis() / 1000
        val claims = """{"sub":${subject.id.json()},"email":${subject.email.json()},"iat":$now,"exp":${now + LIFETIME_SECONDS},"scope":${form["scope"].orEmpty().json()}}"""
        val accessToken = jwt(claims)
        accessTokens[accessToken] = subject
        val idToken = jwt(claims).also { idTokens[it] = refreshToken }
        exchange.reply(200, """{"access_token":${accessToken.json()},"refresh_token":${refreshToken.json()},""" +
            """"token_type":"Bearer","expires_in":$LIFETIME_SECONDS,"id_token":${idToken.json()}}""")
    }

    /**
     * The sign-in page that the app opens with its client, redirect URI, state and PKCE challenge (S256): shown, a form for an
     * address and its password; posted, the password checked: a redirect to the redirect URI with a code and the app's state, else the form again.
     */
    private fun authorize(exchange: HttpExchange) {
        val query = exchange.query()
        val redirectUri = query["redirect_uri"]
        val challenge = query["code_challenge"]?.takeIf { query["code_challenge_method"] == "S256" }
        if (redirectUri == null || challenge == null || query["state"] == null) return exchange.reply(400, null)
        val form = if (exchange.requestMethod == "POST") exchange.form() else emptyMap()
        val refreshToken = signIn(form["email"].orEmpty(), form["password"].orEmpty())
        if (refreshToken == null) {
            val page = """<form method="post"><input name="email"><input name="password" type="password"><button>Sign in</button></form>""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html")
            exchange.sendResponseHeaders(if (exchange.requestMethod == "POST") 401 else 200, page.size.toLong())
            return exchange.responseBody.use { it.write(page) }
        }
        val code = UUID.randomUUID().toString().also { codes[it] = Code(refreshToken, challenge, redirectUri) }
        exchange.responseHeaders.add("Location", "$redirectUri?code=$code&state=${URLEncoder.encode(query["state"], "UTF-8")}")
        exchange.sendResponseHeaders(302, -1)
        exchange.close()
    }

    /**
     * The end-session page that the app opens with an id token and its post-logout redirect URI: the session of an id token
     * it issued ends (its refresh and access tokens are no longer good), then a redirect to that URI with the app's state,
     * if it sent one; another id token is refused.
     */
    private fun endSession(exchange: HttpExchange) {
        val query = exchange.query()
        val redirectUri = query["post_logout_redirect_uri"]
        val refreshToken = query["id_token_hint"]?.let { idTokens[it] }
        if (redirectUri == null || refreshToken == null) return exchange.reply(400, null)
        val subject = refreshTokens.remove(refreshToken)
        idTokens.values.removeIf { it == refreshToken }
        accessTokens.values.removeIf { it === subject }
        val state = query["state"]?.let { "?state=${URLEncoder.encode(it, "UTF-8")}" }.orEmpty()
        exchange.responseHeaders.add("Location", redirectUri + state)
        exchange.sendResponseHeaders(302, -1)
        exchange.close()
    }

    /** The S256 challenge of a PKCE verifier. */
    private fun s256(verifier: String): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))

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
        enrol(email, password, Account("account-${UUID.randomUUID()}", field(body, "title").orEmpty(), field(body, "firstName").orEmpty(), field(body, "lastName").orEmpty(), dateOfBirth))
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
