/*
 * Exposes the exclusive section's button taps for its presenter.
 */
package exclusivesection

import io.reactivex.Observable

interface MusicExclusiveView {
    fun clicks(): Observable<ExclusiveSectionClickInfo>
}
