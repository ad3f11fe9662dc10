/*
 * Asks DeepLinkUtils.createHandler for a handler for each link, each time with a fresh
 * MusicDeepLinkRegistry. A non-null handler means the registry routes the link; null means it does
 * not.
 */
package app.music.deeplink

import app.deeplink2.DeepLinkUtils
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** The music registry routes the pre-event, post-event and login-gate links and no others. */
class MusicDeepLinkRegistryTest {

    @Test
    fun routesEventLinksOnly() {
        assertNotNull(DeepLinkUtils.createHandler("exampleapp://events.example/pre-event/42", MusicDeepLinkRegistry()))
        assertNotNull(DeepLinkUtils.createHandler("exampleapp://events.example/post-event/42", MusicDeepLinkRegistry()))
        assertNotNull(DeepLinkUtils.createHandler("exampleapp://events.example/zenvoza", MusicDeepLinkRegistry()))
        // Same host, but a path that matches none of the routes above, so no handler.
        assertNull(DeepLinkUtils.createHandler("exampleapp://events.example/tickets", MusicDeepLinkRegistry()))
    }
}
