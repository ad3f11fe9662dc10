/*
 * Four independent consent flags, one per category, each either given or refused.
 */
package app.account

data class Consent(
    val functionality: Boolean,
    val marketing: Boolean,
    val performance: Boolean,
    val rewards: Boolean
)
