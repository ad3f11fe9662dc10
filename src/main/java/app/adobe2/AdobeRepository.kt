/*
 * Declares Adobe token fetching, optionally against a given base URL, plus a reset.
 */
package app.adobe2

import io.reactivex.Single

interface AdobeRepository {
    fun fetchToken(): Single<String>
    fun fetchTokenForBaseUrl(baseUrl: String): Single<String>
    fun resetAdobe(): Unit?
}
