/*
 * Extends MagicLinkView with a stream of new-link button clicks.
 */
package app.ui.injection

import io.reactivex.Observable
import app.magiclink.MagicLinkView

interface LinkExpiredView : MagicLinkView {

    val newLinkClicks: Observable<Unit>
}
