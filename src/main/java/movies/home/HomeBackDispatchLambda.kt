/*
 * Adapts a no-argument callback to the dispatcher's onBackPressed; with a null dispatcher, each
 * call does nothing.
 */
package movies.home

import androidx.activity.OnBackPressedDispatcher

internal class HomeBackDispatchLambda(
    private val dispatcher: OnBackPressedDispatcher?,
) : () -> Unit {

    override fun invoke() {
        dispatchBack()
    }

    fun dispatchBack() {
        dispatcher?.onBackPressed()
    }
}
