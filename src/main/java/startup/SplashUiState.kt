/*
 * Splash screen state: five flags choose which logo, wordmark and progress animations run, and
 * suspendedBy, null by default, says what is holding the flow.
 */
package startup

import app.core.mvp.UiState as BaseUiState

data class SplashUiState(
    val animationState: AnimationStateHolder,
    val suspendedBy: SuspendedBy? = null
) : BaseUiState {
    /**
     * Error carries a message, and the other three cases are singletons with no data.
     */
    sealed class SuspendedBy {
        object Idle : SuspendedBy()
        object Loading : SuspendedBy()
        data class Error(val message: String) : SuspendedBy()
        object SoftUpgrade : SuspendedBy()
    }

    /**
     * Intro overrides each open flag and passes the same values to the base constructor, so both
     * views agree.
     */
    sealed class AnimationStateHolder(
        open val shouldAnimateLogoSlide: Boolean,
        open val shouldAnimateLogoAppearAndExpand: Boolean,
        open val shouldAnimateWordMark: Boolean,
        open val shouldAnimateBottomWordmarkWithLogo: Boolean,
        open val shouldAnimateProgress: Boolean
    ) {

        data class Intro(
            override val shouldAnimateLogoSlide: Boolean,
            override val shouldAnimateLogoAppearAndExpand: Boolean,
            override val shouldAnimateWordMark: Boolean,
            override val shouldAnimateBottomWordmarkWithLogo: Boolean,
            override val shouldAnimateProgress: Boolean,
        ) : AnimationStateHolder(
            shouldAnimateLogoSlide,
            shouldAnimateLogoAppearAndExpand,
            shouldAnimateWordMark,
            shouldAnimateBottomWordmarkWithLogo,
            shouldAnimateProgress
        )

        /**
         * Has every flag set to true, yet is never equal to an Intro built with all flags true.
         */
        object AllAnimated : AnimationStateHolder(true, true, true, true, true)
    }
}
