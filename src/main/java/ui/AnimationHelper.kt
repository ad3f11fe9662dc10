/*
 * Wraps an AnimatorSet in a Completable that completes when the animation ends or is cancelled. It
 * can also run an optional action when the animation starts.
 */
package ui

import android.animation.Animator
import android.animation.AnimatorSet
import io.reactivex.Completable

object AnimationHelper {
    fun animate(animationSetSupplier: () -> AnimatorSet, startAction: (() -> Unit)? = null): Completable = Completable.create { emitter ->
        val animatorSet = animationSetSupplier()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // Ignore
            }

            override fun onAnimationEnd(animation: Animator) {
                emitter.onComplete()
            }

            override fun onAnimationCancel(animation: Animator) {
                emitter.onComplete()
            }

            override fun onAnimationStart(animation: Animator) {
                startAction?.invoke()
            }

        })
        animatorSet.start()
        // Disposing the subscription cancels the animator.
        emitter.setCancellable { animatorSet.cancel() }
    }
}
