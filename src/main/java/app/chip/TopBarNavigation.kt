/*
 * Top bar either shows navigation with a back-press callback, or has none.
 */
package app.chip

sealed class TopBarNavigation {
    data class OnContent(val onBackIconPressed: () -> Unit) :
        TopBarNavigation()

    object NoNavigation : TopBarNavigation()
}
