/*
 * Either no redirect, or a redirect carrying the startup target to open.
 */
package app.startup3

sealed class NavigationOutcome {
    object NoRedirect : NavigationOutcome()

    data class Redirect(val target: StartupNavigationTarget) : NavigationOutcome()
}
