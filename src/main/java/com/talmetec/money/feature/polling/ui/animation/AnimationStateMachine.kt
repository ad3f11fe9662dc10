package com.talmetec.money.feature.polling.ui.animation

/**
 * The steps from one animation state to another: those after the current one up to the target, or, back to an
 * earlier state, from Initial again.
 */
class AnimationStateMachine {
    fun transition(from: AnimationState, to: AnimationState): List<AnimationState> {
        val order = listOf(AnimationState.Initial, AnimationState.Logo, AnimationState.Loading)
        fun rank(state: AnimationState) = when (state) {
            is AnimationState.Details -> 3
            is AnimationState.Cards -> 4
            is AnimationState.CardsLoaded -> 5
            else -> order.indexOf(state)
        }
        if (to is AnimationState.Initial) return listOf(to)
        if (rank(to) <= rank(from)) return listOf(AnimationState.Initial) + transition(AnimationState.Initial, to)
        return order.drop(rank(from) + 1).filter { rank(it) < rank(to) } + to
    }
}
