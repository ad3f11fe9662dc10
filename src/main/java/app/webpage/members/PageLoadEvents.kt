/*
 * Declares a source that publishes LoadedPage values as an RxJava Observable.
 */
package app.webpage.members

import io.reactivex.Observable

interface PageLoadEvents {
    fun getLoadedPages(): Observable<LoadedPage>
}
