/*
 * Exposes legal-row taps to the presenter as a stream.
 */
package legalsection

import io.reactivex.Observable

interface LegalSectionView {
    fun clicks(): Observable<LegalSectionClickIfo>
}
