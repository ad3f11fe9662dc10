/*
 * Helpers that build the Android animators the open-banking animation combines: alpha fades,
 * horizontal card slides, letter-by-letter text, and AnimatorSets that run animators together or
 * one after another. Every builder only configures and returns an animator and none starts it, so
 * callers compose the result and start it themselves.
 */
package com.talmetec.money.feature.polling.ui.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView

/**
 * The animators the open-banking animation is made of.
 */
object AnimationFactory {

    /** A view that fades in after startDelay, for duration. */
    class AnimationItem(val view: View, val startDelay: Long, val duration: Long)

    fun togetherAnimatorSet(vararg animators: Animator) = AnimatorSet().apply { playTogether(*animators) }

    fun sequentialAnimatorSet(vararg animators: Animator) = AnimatorSet().apply { playSequentially(*animators) }

    fun playTogether(vararg animators: Animator) = togetherAnimatorSet(*animators)

    /**
     * Each AnimationItem becomes one fadeIn, so every view starts from alpha 0 whatever its
     * current alpha is.
     */
    fun createSet(items: List<AnimationItem>): Animator = AnimatorSet().apply { playTogether(items.map { fadeIn(it.view, it.startDelay, it.duration) }) }

    fun createSequence(items: List<AnimationItem>): Animator = AnimatorSet().apply { playSequentially(items.map { fadeIn(it.view, it.startDelay, it.duration) }) }

    /** Types text into textView, a letter at a time. */
    fun typeText(textView: TextView, text: String, startDelay: Long, duration: Long): Animator =
        ValueAnimator.ofInt(0, text.length).apply {
            this.startDelay = startDelay
            this.duration = duration
            // Example: for text "Hi" the animated value runs 0, 1, 2, showing "", "H", then "Hi";
            // the cast holds because the animator was made with ofInt.
            addUpdateListener { textView.text = text.substring(0, it.animatedValue as Int) }
        }

    fun fadeIn(view: View, startDelay: Long, duration: Long): Animator = fade(view, 0f, 1f, startDelay, duration)

    fun fadeOut(view: View, startDelay: Long, duration: Long): Animator = fade(view, 1f, 0f, startDelay, duration)

    /**
     * Animates the absolute View.X position rather than translation, so startAt and endAt are
     * pixel positions within the parent.
     */
    fun slideCard(cardView: View, startAt: Float, endAt: Float, duration: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(cardView, View.X, startAt, endAt).setDuration(duration)

    private fun fade(view: View, from: Float, to: Float, startDelay: Long, duration: Long): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, from, to).apply {
            this.startDelay = startDelay
            this.duration = duration
        }
}
