/*
 * Spinner made of two stacked images: a reel that rotates and an overlay drawn above it because it
 * is added second. A styled boolean attribute picks between the On and Off pair of drawables.
 * startSpin builds one endlessly repeating linear rotation on first use and restarts it on later
 * calls; stopSpin cancels it.
 */
package com.talmetec.core.ui.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.config.Dimens
import app.config.StyleIds

class LoadingReelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val reelImage: ImageView = AppCompatImageView(context)
    private val reelOverlay: ImageView = AppCompatImageView(context)

    /**
     * Null until the first startSpin; kept afterwards so repeated start calls reuse one animator.
     */
    private var reelAnimator: ObjectAnimator? = null

    init {
        // Read with no default style; an absent alternate flag gives the Off drawables. The typed
        // array is recycled once both images are set.
        context.theme.obtainStyledAttributes(attrs, StyleIds.loadingReelStyleable, 0, 0).apply {
            val alternate = getBoolean(StyleIds.loadingReelAlternate, false)
            reelImage.setImageResource(if (alternate) Dimens.reelImageOn else Dimens.reelImageOff)
            reelOverlay.setImageResource(if (alternate) Dimens.reelOverlayOn else Dimens.reelOverlayOff)

            addView(reelImage)
            addView(reelOverlay)

            recycle()
        }
    }

    private fun createRotationAnimator(): ObjectAnimator {
        return ObjectAnimator
                .ofFloat(reelImage, ROTATION, 0f, ANIMATE_DEGREES)
                .apply {
                    interpolator = LinearInterpolator()
                    duration = ANIMATE_DURATION
                    repeatCount = ValueAnimator.INFINITE
                }
    }

    fun startSpin() {
        reelAnimator = reelAnimator ?: createRotationAnimator()
        reelAnimator?.start()
    }

    fun stopSpin() {
        // cancel leaves the reel at its current angle; a later startSpin runs the animator again
        // from 0 degrees.
        reelAnimator?.cancel()
    }

    companion object {
        private const val ANIMATE_DEGREES = 360f
        private const val ANIMATE_DURATION = 2000L
    }
}
