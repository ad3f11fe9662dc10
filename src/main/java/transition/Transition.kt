/*
 * Lets a screen choose its animations through a TransitionType, which holds four animation
 * resource ids for entering, exiting and finishing.
 */
package transition

import app.res.layout.R

interface Transition {

    /**
     * FADE and both SLIDE_OVER types use R.anim.none for exitAnimation and finishEnterAnimation.
     */
    enum class TransitionType(val enterAnimation: Int, val exitAnimation: Int, val finishEnterAnimation: Int, val finishExitAnimation: Int) {
        NONE(R.anim.none, R.anim.none, R.anim.none, R.anim.none),
        FADE(R.anim.fade_in, R.anim.none, R.anim.none, R.anim.fade_out),
        SLIDE_IN_FROM_RIGHT(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right),
        SLIDE_OVER_FROM_BOTTOM(R.anim.slide_in_bottom, R.anim.none, R.anim.none, R.anim.slide_out_bottom),
        SLIDE_OVER_FROM_RIGHT(R.anim.slide_in_right, R.anim.none, R.anim.none, R.anim.slide_out_right)
    }

    /**
     * Returns SLIDE_IN_FROM_RIGHT unless an implementer overrides it.
     */
    val transition: TransitionType
        get() = TransitionType.SLIDE_IN_FROM_RIGHT
}
