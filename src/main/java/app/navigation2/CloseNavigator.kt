/*
 * Declares two ways to leave a screen; FragmentCoreNavigator makes close step back before closing.
 */
package app.navigation2

interface CloseNavigator {
    fun exit()
    fun close()
}
