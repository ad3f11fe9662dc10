/*
 * Presenter contract that attaches a DineOutView and exposes the current display mode.
 */
package app.meals.carousel

import app.core.mvp.ViewAttachable

interface DineOutPresenter : ViewAttachable<DineOutView> {
    val displayMode: DisplayMode
}
