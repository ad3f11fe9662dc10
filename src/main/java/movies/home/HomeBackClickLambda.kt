package movies.home

internal class HomeBackClickLambda(
    private val onEvent: (HomeEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        emitBackClick()
    }

    fun emitBackClick() {
        // Always emits HomeEvent.BackClicked; it carries no data, so every click sends the same
        // event.
        onEvent(HomeEvent.BackClicked)
    }
}
