/*
 * Shared no-argument callback whose every invocation does nothing and returns Unit.
 */
package movies.home

internal object HomeScreenNoOpLambda : () -> Unit {

    override fun invoke() {
        run()
    }

    fun run() = Unit
}
