/*
 * Presenter contract that attaches to and detaches from a FlowCompletedView.
 */
package app.magiclink3

import app.core.mvp.ViewAttachable

interface FlowCompletedPresenter : ViewAttachable<FlowCompletedView>
