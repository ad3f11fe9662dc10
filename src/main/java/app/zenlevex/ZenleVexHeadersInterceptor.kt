/*
 * Signs every request for the API before sending it. It copies the method and body, then adds
 * basic-auth credentials and client, version, platform and device-time headers. It also appends
 * guest, customer and member ids as query parameters. The configuration is read lazily on first
 * use. If it is absent, intercept answers with a locally built 451 response instead of sending the
 * request.
 */
package app.zenlevex

import app.booking.ConsumersConfiguration
import app.error.DomainException
import java.time.OffsetDateTime
import javax.inject.Inject
import okhttp3.Credentials
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ZenleVexHeadersInterceptor @Inject constructor(
    private val configuration: ConsumersConfiguration
) : Interceptor {

    /**
     * A lazy initializer that throws is run again on the next access, so every request fails the
     * same way while the configuration is missing.
     */
    private val configLazy by lazy {
        configuration.zenleVexConfiguration ?: throw DomainException.MissingConfigurationException
    }
    /**
     * Reads configLazy, so it also throws MissingConfigurationException when the configuration is
     * absent.
     */
    private val authorizationLazy by lazy { Credentials.basic(configLazy.username, configLazy.password) }

    /**
     * device-datetime is read with OffsetDateTime.now() for each request, so every attempt carries
     * its own send time.
     */
    private fun signRequest(request: Request): Request {
        val builder = request.newBuilder()
            .method(request.method, request.body)
            .header("Authorization", authorizationLazy)
            .header("api-version", configLazy.apiVersion)
            .header("client", configLazy.zenleVexClient)
            .header("app_version", configLazy.appVersion)
            .header("app_platform", configLazy.appPlatform)
            .header("device-datetime", OffsetDateTime.now().toString())
        // The installation id comes straight from the configuration, while the customer and member
        // ids come from the optional nested configuration.
        builder.url(
            buildUrl(
                request,
                configuration.installationId,
                configLazy.customerId,
                configLazy.membershipId
            )
        )
        return builder.build()
    }

    private fun buildUrl(
        request: Request,
        applicationInstallationUUID: String,
        customerId: String?,
        membershipId: String?
    ): HttpUrl {
        // addQueryParameter appends rather than replaces, so a URL that already has guest-id ends
        // up with two. A null customer or member id is sent as an empty value, as in customer-id=,
        // rather than left out.
        return request.url
            .newBuilder()
            .addQueryParameter("guest-id", applicationInstallationUUID)
            .addQueryParameter("customer-id", customerId ?: "")
            .addQueryParameter("member-id", membershipId ?: "")
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            chain.proceed(signRequest(request))
        } catch (e: DomainException.MissingConfigurationException) {
            // Missing configuration is answered locally with a 451 response instead of being thrown
            Response.Builder()
                .request(request)
                .code(451)
                .protocol(Protocol.HTTP_1_1)
                .message(e.message)
                .body(e.toString().toResponseBody())
                .build()
        }
    }
}
