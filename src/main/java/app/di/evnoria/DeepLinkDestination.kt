/*
 * Destinations a user can pick on the deep link screen, emitted by its view.
 */
package app.di.evnoria

enum class DeepLinkDestination {
    MEERKAT_MUSIC, HOME
}
