/*
 * Decides whether a deep link may open in an app state; isEnabled stays false unless overridden.
 */
package navigation2

interface DeepLinkGate {
    val isEnabled: Boolean
        get() = false

    fun canOpen(deepLinkAppState: AppNavigation.DeepLinkAppState): Boolean
}
