/*
 * Captures one film and its position so that a no-argument click callback emits TopFilmCardClicked
 * with both values.
 */
package movies.home

import app.discovery.FilmCompact

internal class HomeCardClickLambda(
    private val onEvent: (HomeEvent) -> Unit,
    private val film: FilmCompact,
    private val position: Int,
) : () -> Unit {

    override fun invoke() {
        emitCardClick()
    }

    fun emitCardClick() {
        onEvent(HomeEvent.TopFilmCardClicked(film, position))
    }
}
