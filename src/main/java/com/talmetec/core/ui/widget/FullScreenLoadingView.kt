/*
 * Full-screen overlay whose contents come from a view binding inflated into it on first access,
 * exposing a container and a heading text view to callers. While shown it consumes every touch so
 * nothing beneath reacts. hideWithFade fades it out over 300 ms and then removes it from layout
 * with GONE.
 */
package com.talmetec.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.binding.FrameTextBinding
import view.binding.ViewBindingDelegates

class FullScreenLoadingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The delegate calls ViewBindingFactory, which inflates the layout with this view as parent
     * and attaches it.
     */
    private val binding: FrameTextBinding by ViewBindingDelegates.viewBinding(ViewBindingFactory(this))

    fun hideWithFade() {
        // Posted, so the fade starts on a later pass of the UI thread instead of inside the
        // caller's current work.
        post { fadeOut(this) }
    }

    val ctmBrandAndWordMarkLayout: FrameLayout get() = binding.frameContainer

    val loadingScreenHeading: TextView get() = binding.messageText

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnTouchListener { view, motionEvent ->
            consumeTouch(view, motionEvent)
        }
    }

    companion object {
        // Swallows every touch while the loading screen is shown
        private val consumeTouch: View.(MotionEvent) -> Boolean = { true }
        private val fadeOut: FullScreenLoadingView.() -> Unit = {
            AlphaAnimation(1f, 0f).apply {
                duration = 300
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation) { }
                    override fun onAnimationStart(animation: Animation) { }
                    override fun onAnimationEnd(animation: Animation) {
                        // Without this the view would show again at full alpha when the animation
                        // ends, since no fillAfter is set.
                        visibility = HIDDEN
                    }
                })
            }.also(this::startAnimation)
        }
        private const val HIDDEN = View.GONE
    }
}
