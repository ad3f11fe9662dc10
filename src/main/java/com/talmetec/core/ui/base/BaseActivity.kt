package com.talmetec.core.ui.base

import android.os.Bundle

/**
 * The base of the MVP screens, on [app.base.BaseActivity] (start-up, security, deep links and
 * transitions): each screen injects itself, creates its content once start-up is complete and
 * releases it on destroy.
 */
abstract class BaseActivity : app.base.BaseActivity() {

    protected abstract fun injectDependencies()

    protected abstract fun onCreateContent(savedInstanceState: Bundle?)

    protected open fun onDestroyContent() {}

    /**
     * How this screen wants its toolbar drawn; the plain style unless the screen says otherwise.
     */
    open fun getToolbarConfig(): ScreenConfig = ScreenConfig.ToolbarStyle

    // The base runs these after its start-up check, in this order: inject, then create the content.
    final override fun setupContentView() {
        injectDependencies()
    }

    final override fun initScreen(savedInstanceState: Bundle?) {
        onCreateContent(savedInstanceState)
    }

    final override fun releaseResources() {
        onDestroyContent()
    }
}
