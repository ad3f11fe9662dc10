package app.adobe2

import io.reactivex.a0_2

/**
 * Token fetches are asynchronous, and resetAdobe may return null instead of Unit.
 */
interface AdobeRepository {
    fun fetchToken(): a0_2<String>
    fun fetchTokenForBaseUrl(baseUrl: String): a0_2<String>
    fun resetAdobe(): Unit?
}
