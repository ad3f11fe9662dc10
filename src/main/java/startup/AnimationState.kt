/*
 * Splash animation events, sent as UiEvent. Nested sealed classes group the progress phases
 * (Running, Finished), the wordmark phase, and the partial intro and outro phases, so a when
 * expression over them can be exhaustive.
 */
package startup

import app.core.mvp.UiEvent

sealed class AnimationState : UiEvent {
    object NoAnimation : AnimationState()
    sealed class ProgressAnimation : AnimationState() {
        object Running : ProgressAnimation()
        object Finished : ProgressAnimation()
    }
    object StaticAnimation : AnimationState()

    object HiddenAnimation: AnimationState()
    object AllAnimated : AnimationState()
    sealed class WordmarkAnimation : AnimationState() {
        object Animated : WordmarkAnimation()
    }

    sealed class PartialAnimation : AnimationState() {
        object IntroAnimation : PartialAnimation()
        object OutroAnimation : PartialAnimation()
    }
}
