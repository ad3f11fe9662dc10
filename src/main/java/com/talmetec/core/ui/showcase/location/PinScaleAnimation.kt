/*
 * Builds and starts a 500 ms animation that scales the image on both axes together from zero to
 * full size. The started set is returned so a caller can follow its progress.
 */
package com.talmetec.core.ui.showcase.location

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

class PinScaleAnimation(private val view: ImageView) : Function0<AnimatorSet> {
    override fun invoke(): AnimatorSet {
        val animatorX: ObjectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 0f, 1f)
        val animatorY: ObjectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 1f)
        // With a tension of 1, the scale goes slightly past 1 and then settles back at full size.
        val interpolator = OvershootInterpolator(1f)
        animatorX.interpolator = interpolator
        animatorY.interpolator = interpolator

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.duration = 500
        animatorSet.start()
        return animatorSet
    }
}
