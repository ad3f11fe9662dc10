/*
 * Presenter for the lost-link screen, attachable to a LinkWasLostView.
 */
package app.injection.fields

import app.core.mvp.ViewAttachable

interface LinkWasLostPresenter : ViewAttachable<LinkWasLostView>
