package app.webpage.members

import io.reactivex.r_2

/**
 * Source of LoadedPage values, each with a page URL and an optional name.
 */
interface PageLoadEvents {
    fun getLoadedPages(): r_2<LoadedPage>
}
