// Stand-ins for the development backends that the app calls (start-up's OpenID provider, visit tracking and account
// details, and each feature's services: see start() below), served on this machine at AppConfig.localBackendUrl, each
// under its path; the rewards gateway takes the root path.
package standin

import app.config.AppConfig
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import standin.accounts.AccountDetails
import standin.content.ProductFeed
import standin.feedback.Feedback
import standin.geocode.Geocoder
import standin.favourites.Favourites
import standin.meals.RestaurantsBackend
import standin.money.MoneyBackend
import standin.movies.FilmListings
import standin.movies.VoucherCodes
import standin.music.MembershipGateway
import standin.music.MusicEvents
import standin.openid.OpenIdProvider
import standin.policies.Policies
import standin.products.ProductOverview
import standin.rewards.RewardsGateway
import standin.services.Journey
import standin.services.Preferences
import standin.services.Reminders
import standin.services.Vehicles
import standin.tracking.VisitTracking

object StandIns {
    private var server: HttpServer? = null

    /** Starts the stand-ins once, each under its path of the setting's port. */
    @Synchronized
    fun start() {
        if (server != null) return
        val url = URI(AppConfig.localBackendUrl)
        // Test JVMs of concurrent builds on this machine share the port: the first one's stand-ins serve.
        server = try { HttpServer.create(InetSocketAddress(url.host, url.port), 0) } catch (e: java.net.BindException) { return }
        server!!.apply {
            createContext("/openid/", OpenIdProvider::handle)
            createContext("/tracking/", VisitTracking::handle)
            createContext("/apd-proxy/", AccountDetails::handle)
            createContext("/product-overview/", ProductOverview::handle)
            createContext("/content/", ProductFeed::handle)
            createContext("/money/", MoneyBackend::handle)
            createContext("/zenlevex/", FilmListings::handle)
            createContext("/vouchers/", VoucherCodes::handle)
            createContext("/restaurants/", RestaurantsBackend::handle)
            createContext("/music/", MusicEvents::handle)
            createContext("/membership-gateway/", MembershipGateway::handle)
            createContext("/policies/", Policies::handle)
            createContext("/feedback/", Feedback::handle)
            createContext("/enquiry-presenter/", Journey::handle)
            createContext("/preference-storage/", Preferences::handle)
            createContext("/reminders/", Reminders::handle)
            createContext("/customer-account/", Reminders::customerAccount)
            createContext("/vehicles/", Vehicles::handle)
            createContext("/geocode/", Geocoder::handle)
            createContext("/favourites/", Favourites::handle)
            createContext("/v3/bulk/restaurants/", RestaurantsBackend::bulk)
            createContext("/", RewardsGateway::handle)
            start()
        }
    }
}

/** The form fields of a url-encoded request body. */
fun HttpExchange.form(): Map<String, String> = urlDecoded(requestBody.readBytes().decodeToString())

/** The parameters of the request's url-encoded query. */
fun HttpExchange.query(): Map<String, String> = urlDecoded(requestURI.rawQuery.orEmpty())

private fun urlDecoded(pairs: String): Map<String, String> = pairs.split('&').filter { it.contains('=') }
    .associate { it.substringBefore('=').let { k -> URLDecoder.decode(k, "UTF-8") } to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

fun HttpExchange.reply(code: Int, json: String?) {
    val body = json?.toByteArray() ?: ByteArray(0)
    if (json != null) responseHeaders.add("Content-Type", "application/json")
    sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
    responseBody.use { it.write(body) }
}

/** The access token of the request's "Authorization: Bearer" header, or null. */
fun HttpExchange.bearer(): String? = requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ") }?.substringAfter(' ')

/** A JSON string literal. */
fun String.json(): String = "\"" + replace("\\", "\\\\").replace("\"", "\\\"") + "\""
