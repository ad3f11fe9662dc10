/*
 * Gate that refuses every app state and keeps the default isEnabled of false.
 */
package navigation2

object DisabledDeepLinkGate : DeepLinkGate {
    override fun canOpen(deepLinkAppState: AppNavigation.DeepLinkAppState): Boolean = false
}
