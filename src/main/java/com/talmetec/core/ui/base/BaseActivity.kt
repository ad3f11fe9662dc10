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

    /** Runs each time the screen resumes once its content is created. */
    protected open fun onResumeContent() {}

    /**
     * How this screen wants its toolbar drawn; the plain style unless the screen says otherwise.
     */
    open fun getToolbarConfig(): ScreenConfig = ScreenConfig.ToolbarStyle

    // The base runs these after its start-up check, in this order: inject, then create the content.
    final override fun setupContentView() {
        injectDependencies()
    }

    private var contentCreated = false

    final override fun initScreen(savedInstanceState: Bundle?) {
        onCreateContent(savedInstanceState)
        contentCreated = true
    }

    override fun onResume() {
        super.onResume()
        if (contentCreated) onResumeContent()
    }

    final override fun releaseResources() {
        onDestroyContent()
    }
}
