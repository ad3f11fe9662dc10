/*
 * Lists the two membership brands a card can belong to.
 */
package app.membership2

enum class MembershipBrand {
    GourmetSociety,
    TasteCard
}
