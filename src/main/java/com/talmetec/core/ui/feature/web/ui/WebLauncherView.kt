/*
 * A view that renders WebState and can close its screen.
 */
package com.talmetec.core.ui.feature.web.ui

import app.core.mvp.ScreenCloser

interface WebLauncherView : ScreenCloser {
    fun renderState(state: WebState)
}
