/*
 * Presenter contract for the expired-link screen, attachable to a LinkExpiredView.
 */
package app.ui.injection

import app.core.mvp.ViewAttachable

interface LinkExpiredPresenter : ViewAttachable<LinkExpiredView>
