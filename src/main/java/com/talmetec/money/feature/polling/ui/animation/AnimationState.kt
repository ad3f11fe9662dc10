package com.talmetec.money.feature.polling.ui.animation

/**
 * The steps of the open-banking animation, in the order they play.
 */
sealed class AnimationState {
    object Initial : AnimationState()
    object Logo : AnimationState()
    object Loading : AnimationState()
    class Details(val details: String) : AnimationState()
    class Cards(val cardsFullInfo: CardsFullInfo) : AnimationState()
    class CardsLoaded(val cardsFullInfo: CardsFullInfo) : AnimationState()
}
