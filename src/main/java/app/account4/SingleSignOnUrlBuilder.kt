/*
 * Prepares a web URL for opening. URLs outside the app's own site pass through untouched. Own-site
 * URLs are run through the masker, given a consent query parameter, and passed to the tracking
 * repository for a visitor token. They are then optionally authenticated for single sign-on. Each
 * stage after masking falls back to its input URL when it reports an error.
 */
package app.account4

import app.adobe2.AdobeRepository
import consent.api.ConsentManager2
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import url.masking.UrlMasker

class SingleSignOnUrlBuilder @Inject constructor(
    private val webUrlMapper: UrlMasker,
    private val singleSignOnUriAuthenticationInteractor: SessionUrlProvider,
    private val adobeManager: AdobeRepository,
    private val trackingConsentManager: ConsentManager2,
) {

    /**
     * Single.defer makes the site check and the whole chain run anew on each subscription.
     */
    fun buildAuthenticatedUrl(
        nonAuthenticatedUrl: String,
        shouldAuthenticateUrl: Boolean,
    ): Single<String> = Single.defer {
        // Only URLs of the app's own site get the consent, visitor and sign-on parameters
        when {
            !isOwnSiteUrl(nonAuthenticatedUrl) -> Single.just(nonAuthenticatedUrl)
            else -> Single.fromCallable { webUrlMapper.mask(nonAuthenticatedUrl) }
                .map { appendConsentParameter(it) }
                .flatMap { appendVisitorTracking(it) }
                .flatMap { authenticateUrl(shouldAuthenticateUrl, it) }
        }
    }

    // Matches on the registrable domain of the URL's host, not on any part of the URL
    private fun isOwnSiteUrl(url: String): Boolean =
        url.toHttpUrlOrNull()
            ?.topPrivateDomain()
            ?.substringBefore('.')
            .equals("exampleshop", true)

    // Falls back to the unchanged URL when it cannot be parsed
    private fun appendConsentParameter(baseUrl: String): String = try {
        // The parameter is added after any existing query parameters, and the builder encodes the
        // version value.
        baseUrl.toHttpUrl()
            .newBuilder()
            .addQueryParameter("consent", trackingConsentManager.getConsentVersion())
            .build()
            .toString()
    } catch (e: Exception) {
        // Any exception lands here, including one thrown by getConsentVersion, not only a parse
        // failure.
        baseUrl
    }

    /**
     * An error from the token fetch yields the URL unchanged.
     */
    private fun appendVisitorTracking(baseUrl: String): Single<String> =
        adobeManager.fetchTokenForBaseUrl(baseUrl).onErrorResumeNext { _: Throwable -> Single.just(baseUrl) }

    private fun authenticateUrl(
        withAuthentication: Boolean,
        url: String,
    ): Single<String> =
        when {
            // Skipping authentication returns the URL as it stands after the consent and tracking
            // stages. An authentication error likewise returns it unauthenticated.
            !withAuthentication -> Single.just(url)
            else -> singleSignOnUriAuthenticationInteractor.getAuthenticatedUrl(url)
                .onErrorResumeNext { _: Throwable -> Single.just(url) }
        }

    companion object
}
