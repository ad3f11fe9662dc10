/*
 * View contract exposing top-section clicks as a stream for the presenter.
 */
package app.di.musictop

import io.reactivex.Observable

interface TopSectionView {
    fun clicks(): Observable<TopSectionClickInfo>
}
