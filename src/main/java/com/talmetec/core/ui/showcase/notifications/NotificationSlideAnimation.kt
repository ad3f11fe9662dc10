/*
 * Plays a banner image in and holds it, then optionally plays it out. The set is returned
 * unstarted for the caller to run. The in step lasts 400 ms and moves translationY from -160 to
 * -80 while fading from transparent to opaque. The hold keeps -80 for 1200 ms.
 */
package com.talmetec.core.ui.showcase.notifications

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView

class NotificationSlideAnimation(private val view: ImageView, private val persistAfterAnimation: Boolean) : Function0<AnimatorSet> {
    override fun invoke(): AnimatorSet {
        val slideDownBanner = ObjectAnimator.ofFloat(view, "translationY", -160f, -80f)
        // mainSet sets no duration, so this 1200 ms survives. inSet and outSet override their
        // children's durations with 400 ms and 800 ms.
        val holdBanner = ObjectAnimator.ofFloat(view, "translationY", -80f, -80f).apply {
            duration = 1200
        }
        val slideUpBanner = ObjectAnimator.ofFloat(view, "translationY", -80f, 0f)

        val fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
        val fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)

        val inSet = AnimatorSet()
        inSet.playTogether(slideDownBanner, fadeIn)
        inSet.duration = 400

        val outSet = AnimatorSet()
        outSet.playTogether(slideUpBanner, fadeOut)
        outSet.duration = 800

        val mainSet = AnimatorSet()
        // When persisting, the sequence ends after the hold (400 + 1200 = 1600 ms) with the banner
        // opaque at -80. Otherwise an 800 ms step moves it to 0 while fading it out, for 2400 ms
        // in total.
        if (persistAfterAnimation) {
            mainSet.playSequentially(inSet, holdBanner)
        } else {
            mainSet.playSequentially(inSet, holdBanner, outSet)
        }

        return mainSet
    }

}
