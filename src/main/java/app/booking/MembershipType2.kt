/*
 * Enumerates membership kinds, each paired with a fixed string key held privately.
 */
package app.booking

enum class MembershipType2(private val value: String) {
    MEALS("meerkatMealsMembership"),
    MOVIES("meerkatVelleNix")
}
