package com.talmetec.core.ui.base.transition

import transition.Transition

/**
 * A screen that chooses its enter and exit animations; the base activity plays them as it does
 * for every [Transition].
 */
interface ActionBarHost : Transition {

    enum class TransitionType(val transition: Transition.TransitionType) {
        SLIDE_OVER_FROM_BOTTOM(Transition.TransitionType.SLIDE_OVER_FROM_BOTTOM),
        SLIDE_OVER_FROM_RIGHT(Transition.TransitionType.SLIDE_OVER_FROM_RIGHT)
    }

    fun getTransitionType(): TransitionType

    override val transition: Transition.TransitionType
        get() = getTransitionType().transition
}
