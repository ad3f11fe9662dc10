/*
 * Draws a countdown indicator made of a padded frame, a number label and a progress ring that
 * spins while the view is visible. The view is driven by CountdownPresenter, which it attaches on
 * window attach, in startCountdown and in setIsVisible, and detaches on window detach. show starts
 * the ring's endless rotation and keeps it in countdownAnimator so that hide can cancel it, and
 * showValue pulses the label once for each value.
 */
package com.talmetec.movies.feature.voucher.portrait.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.core.movies.R
import app.core.movies.di.component.Injector
import javax.inject.Inject

class CountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), CountdownView2 {

    @Inject lateinit var presenter: CountdownPresenter
    /**
     * show checks this to avoid starting a second rotation, and hide cancels it.
     */
    private var countdownAnimator: ObjectAnimator? = null

    init {
        // The same padding goes on all four sides, and the overlay layout is inflated last so it
        // sits on top.
        resources.getDimensionPixelSize(R.dimen.countdown_padding).apply { setPadding(this, this, this, this) }
        inflate(context, R.layout.view_countdown, this)
        inflate(context, R.layout.view_countdown_overlay, this)
        if (isInEditMode.not()) {
            // This is skipped in the layout editor preview, so presenter stays uninitialised
            // there, which is why the attach and detach hooks also check isInEditMode.
            Injector.component(context).voucherComponent().inject(this)
        }
    }

    override fun hide() {
        // INVISIBLE keeps the view's layout space, unlike GONE.
        visibility = View.INVISIBLE
        countdownAnimator?.cancel()
        findViewById<TextView>(R.id.countdownTextView).clearAnimation()
    }

    override fun showValue(value: String) {
        with(findViewById<TextView>(R.id.countdownTextView)) {
            // Scale is reset first so that a pulse cut off midway does not leave the new text
            // enlarged.
            scaleX = 1f
            scaleY = 1f
            text = value
        }
        // Short pulse: scale up quickly, then settle back
        val scaleUpXAnimator = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.countdownTextView), View.SCALE_X, 1.0f, 1.4f)
        val scaleUpYAnimator = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.countdownTextView), View.SCALE_Y, 1.0f, 1.4f)
        val scaleDownXAnimator = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.countdownTextView), View.SCALE_X, 1.4f, 1.0f)
        val scaleDownYAnimator = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.countdownTextView), View.SCALE_Y, 1.4f, 1.0f)
        val up = AnimatorSet().apply {
            playTogether(scaleUpXAnimator, scaleUpYAnimator)
            // The label scales up to 1.4x in 50 ms, then back to 1.0x in 250 ms, 300 ms in all.
            duration = 50
        }
        val down = AnimatorSet().apply {
            playTogether(scaleDownXAnimator, scaleDownYAnimator)
            duration = 250
        }
        AnimatorSet().apply {
            findViewById<TextView>(R.id.countdownTextView).alpha = 1f
            playSequentially(up, down)
        }.start()
    }

    /**
     * The presenter is attached before start so it already holds this view when the countdown
     * begins.
     */
    fun startCountdown(initialValue: Int, onCompleteAction: () -> Unit) = presenter.run {
        attach(this@CountdownView)
        start(initialValue, 800, onCompleteAction)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode.not()) {
            presenter.attach(this)
        }
    }

    override fun onDetachedFromWindow() {
        if (isInEditMode.not()) {
            presenter.detach()
        }
        // Detaching happens before super, while the view is still attached.
        super.onDetachedFromWindow()
    }

    override fun show() {
        // This stops repeated show calls from stacking infinite rotations.
        if (countdownAnimator?.isRunning == true) return

        findViewById<ProgressBar>(R.id.countdownProgressBar).let { progress ->
            val animator = ObjectAnimator.ofFloat(progress, View.ROTATION, -90f, 270f)
            animator.duration = 800
            animator.repeatMode = ValueAnimator.RESTART
            animator.repeatCount = Animation.INFINITE
            animator.interpolator = LinearInterpolator()
            animator.start()
            countdownAnimator = animator
        }

        visibility = View.VISIBLE
    }

    fun setIsVisible(isVisible: Boolean) {
        // Attaching first lets this work before the view reaches a window.
        presenter.attach(this)
        presenter.setVisible(isVisible)
    }
}
