/*
 * Builds CinemaApi twice from the same Robolectric application and configuration, saves consent
 * through the first instance and reads it back through both. The second instance is built without
 * a cache directory. Its matching value shows that the saved consent outlives the instance that
 * saved it.
 */
package app.api

import app.booking.ConsentDao
import app.booking.ConsumersConfiguration
import app.booking.Environment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The consumers API as its builder makes it: consent saved through one instance is the token that the next one reads. */
@RunWith(RobolectricTestRunner::class)
class CinemaApiTest {
    private val context = RuntimeEnvironment.getApplication()

    private val configuration = ConsumersConfiguration(
        installationId = "installation-1",
        clientId = "client",
        ssoClientId = "sso-client",
        ssoSecret = "secret",
        scope = "openid",
        environment = Environment.Development,
        timeout = Duration.ofSeconds(15),
        userAgent = "test-agent"
    )

    @Test
    fun savedConsentIsTheCurrentToken() = runBlocking {
        val api = CinemaApi.ApiBuilder(context, configuration).withCacheDir(context.cacheDir).build()

        // getOrThrow fails the test if the update returns a failure.
        api.updateConsent(ConsentDao(functionality = true, marketing = false, performance = false, rewards = true)).getOrThrow()

        // The string read back through getAppVersion is the consent string written by the update
        // above.
        assertEquals("c1:1,c2:1,c3:0,c4:0,c5:1", api.getAppVersion())
        assertEquals("c1:1,c2:1,c3:0,c4:0,c5:1", CinemaApi.ApiBuilder(context, configuration).build().getAppVersion())
    }
}
