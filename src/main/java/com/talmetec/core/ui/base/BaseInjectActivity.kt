package com.talmetec.core.ui.base

import android.os.Bundle

/**
 * The base of the screens that inject themselves in [inject] and build their content in
 * [onCreated], on [app.base.BaseActivity] as [BaseActivity] is.
 */
abstract class BaseInjectActivity : app.base.BaseActivity() {

    protected abstract fun inject()

    protected open fun onCreated(savedInstanceState: Bundle?) {}

    protected open fun onDestroyed() {}

    final override fun setupContentView() {
        inject()
    }

    final override fun initScreen(savedInstanceState: Bundle?) {
        onCreated(savedInstanceState)
    }

    final override fun releaseResources() {
        onDestroyed()
    }
}
