package com.talmetec.money.feature.polling.ui

import com.talmetec.money.feature.polling.ui.animation.AnimationState
import com.talmetec.money.feature.polling.ui.animation.CardsFullInfo

/**
 * What the polling screen shows: a step of its animation, the loaded cards without animation, or an error message
 * (a failed poll, or a login that gave no accounts).
 */
sealed class PollingState {
    class Animating(val animationState: AnimationState) : PollingState()
    class Static(val cards: Cards) : PollingState()
    class Error(val errorDetails: String) : PollingState()
    class Accounts(val accountDetails: String) : PollingState()

    class Cards(val cardDetails: CardsFullInfo)
}
