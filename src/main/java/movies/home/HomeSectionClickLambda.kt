/*
 * No-argument callback whose every call sends HomeEvent.Dismissed through onEvent.
 */
package movies.home

internal class HomeSectionClickLambda(
    private val onEvent: (HomeEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        emitSectionClick()
    }

    fun emitSectionClick() {
        onEvent(HomeEvent.Dismissed)
    }
}
