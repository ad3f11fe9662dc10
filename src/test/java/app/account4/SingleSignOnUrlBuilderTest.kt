/*
 * Checks SingleSignOnUrlBuilder with hand-written fakes. The consent manager grants everything and
 * reports version v3, the Adobe repository fails every token fetch, and AuthRepository is a proxy
 * that throws on any call. The expected URLs carry no sign-on token. The shop page gains fromApp
 * and consent parameters, and the other host comes back unchanged.
 */
package app.account4

import account.AuthRepository
import app.adobe2.AdobeRepository
import com.talmetec.core.ui.feature.web.ui.WebUrlDecorator
import consent.api.ConsentManager2
import consent.api.ConsentType
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class SingleSignOnUrlBuilderTest {
  private val consent = object : ConsentManager2 {
    override fun updateConsents(grantedConsentTypeList: List<ConsentType>) = Completable.complete()
    override fun clearConsents() = Completable.complete()
    override fun hasConsent(trackingConsentType: ConsentType) = true
    override fun isConsentRequired() = false
    override fun getConsentVersion() = "v3"
  }
  private val adobe = object : AdobeRepository {
    override fun fetchToken(): Single<String> = Single.error(IllegalStateException())
    override fun fetchTokenForBaseUrl(baseUrl: String): Single<String> = Single.error(IllegalStateException())
    override fun resetAdobe(): Unit? = null
  }
  /**
   * Any method invoked on this proxy throws an AssertionError naming that method, so the test
   * fails if building either URL touches AuthRepository.
   */
  private val noSignIn = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRepository::class.java)) { _, m, _ ->
    throw AssertionError("sign-on asked for ${m.name}")
  } as AuthRepository
  private val builder = SingleSignOnUrlBuilder(WebUrlDecorator(), SessionUrlProvider(noSignIn), adobe, consent)

  @Test
  fun ownSitePagesGetMaskAndConsentAndOtherSitesStayAsTheyAre() {
    assertEquals("https://www.exampleshop.com/offers?fromApp=true&consent=v3",
      builder.buildAuthenticatedUrl("https://www.exampleshop.com/offers", false).blockingGet())
    // Passing true here still leaves a URL on another host untouched.
    assertEquals("https://www.example.org/page",
      builder.buildAuthenticatedUrl("https://www.example.org/page", true).blockingGet())
  }
}
