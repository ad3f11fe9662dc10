/*
 * Four consent flags, each required and changeable in place after construction.
 */
package app.booking

data class ConsentDao(
    var functionality: Boolean,
    var marketing: Boolean,
    var performance: Boolean,
    var rewards: Boolean
)
