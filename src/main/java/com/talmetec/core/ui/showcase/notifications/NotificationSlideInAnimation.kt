/*
 * Slides a single image up from 1200 px below its laid-out position to 0 over one second. It
 * starts the set before returning it.
 */
package com.talmetec.core.ui.showcase.notifications

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

class NotificationSlideInAnimation(private val view: ImageView) : Function0<AnimatorSet> {
    override fun invoke(): AnimatorSet {
        val slideupPhone = ObjectAnimator.ofFloat(view, "translationY", 1200f, 0f)

        slideupPhone.interpolator = AccelerateDecelerateInterpolator()

        val animatorSet = AnimatorSet()
        animatorSet.play(slideupPhone)
        animatorSet.duration = 1000
        animatorSet.start()

        return animatorSet
    }

}
