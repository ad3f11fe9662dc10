/*
 * Declares a single check for whether the user must give consent.
 */
package app.comparison2

interface ConsentRequirement {
    fun isConsentRequired(): Boolean
}
