/*
 * Contract for the activity's presenter: it attaches a MagicLinkScreen, supplies state and intent
 * submission, and handles start, received tokens and flow selection.
 */
package app.magiclink

import app.core.mvp.ViewAttachable
import com.talmetec.core.domain.models.MagicLink

internal interface MagicLinkPresenter : ViewAttachable<MagicLinkScreen>,
    MagicLinkStateObserver,
    MagicLinkIntentSubmitter {
    fun onStart()
    fun onTokenReceived(view: MagicLinkScreen, token: String)
    fun onFlowSelected(view: MagicLinkScreen, flow: MagicLink.Flow)
}
