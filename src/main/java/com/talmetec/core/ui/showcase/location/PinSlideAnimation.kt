/*
 * Slides the phone image and the pin image up together, from 1200 px below their laid-out
 * positions back to 0, over one second. It starts the set before returning it.
 */
package com.talmetec.core.ui.showcase.location

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

class PinSlideAnimation(
        private val phoneView: ImageView,
        private val pinView: ImageView
) : Function0<AnimatorSet> {
    override fun invoke(): AnimatorSet {
        val slideupPhone = ObjectAnimator.ofFloat(phoneView, "translationY", 1200f, 0f)
        // This animator targets pinView, not phoneView, so the two images move in step with the
        // same interpolator and duration.
        val phoneViewPos = ObjectAnimator.ofFloat(pinView, "translationY", 1200f, 0f)

        slideupPhone.interpolator = AccelerateDecelerateInterpolator()
        phoneViewPos.interpolator = AccelerateDecelerateInterpolator()

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(slideupPhone, phoneViewPos)
        animatorSet.duration = 1000
        animatorSet.start()

        return animatorSet
    }
}
