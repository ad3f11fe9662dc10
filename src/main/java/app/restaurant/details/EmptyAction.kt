/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.restaurant.details

object EmptyAction : () -> Unit {
    override fun invoke() = perform()
    private fun perform() {}
}
