/*
 * Declares launch analytics: a splash screen view and one event reporting device web link
 * capabilities.
 */
package app.domain.factories

interface LaunchTracker {

    fun trackSplashScreen()

    fun trackWebLinkInfo(
        isBrowserSupported: Boolean,
        isCustomTabSupported: Boolean,
        isCustomTabDefault: Boolean,
        androidAppLinkVerified: Boolean,
        webViewVersion: String,
    )
}
