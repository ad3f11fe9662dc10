/*
 * The contract for a presenter that turns a launch URL into a rendered WebState.
 */
package com.talmetec.core.ui.feature.web.ui

import app.core.mvp.ViewAttachable

interface WebLauncherPresenter : ViewAttachable<WebLauncherView> {
    fun loadPage(view: WebLauncherView, nonAuthenticatedUrl: String, shouldAuthenticateUrl: Boolean, shouldShowCtmBrandView: Boolean, shouldUseCenteredToolbar: Boolean)
}
