/*
 * Pairs a title and a message, both held as Int values.
 */
package app.membership2

data class MembershipCardHelpMessageModel(
    val title: Int,
    val message: Int
)
