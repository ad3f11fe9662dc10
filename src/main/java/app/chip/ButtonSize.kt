/*
 * Lists the three size steps a button can take, in declared order.
 */
package app.chip

enum class ButtonSize {
    Small,
    Medium,
    Large
}
