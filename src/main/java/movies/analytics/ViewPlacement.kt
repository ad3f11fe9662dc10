/*
 * Where a tapped movies view sits, used to label click events.
 */
package movies.analytics

enum class ViewPlacement {
    TOOLBAR,
    BANNER
}
