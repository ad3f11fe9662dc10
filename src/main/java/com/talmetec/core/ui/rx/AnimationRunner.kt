package com.talmetec.core.ui.rx

import android.animation.Animator
import android.os.Handler
import android.os.Looper

/**
 * Builds an animation and starts it on the main thread.
 */
object AnimationRunner {

    fun mainThread(build: () -> Animator): Runner = Runner(build)

    class Runner(private val build: () -> Animator) {

        fun start() {
            Handler(Looper.getMainLooper()).post { build().start() }
        }
    }
}
