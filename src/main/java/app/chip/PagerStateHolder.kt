package app.chip

import androidx.compose.runtime.saveable.listSaver

/**
 * Holder for the pager state.
 */
class PagerStateHolder(val pagerState: lx.f_2) {

    /**
     * Current page.
     */
    val currentPage: Int
        get() = pagerState.j()

    /**
     * Only the page index is saved; a page offset passed to scrollToPage is not restored.
     */
    companion object {

        /**
         * Saver for the pager state; keeps the current page.
         */
        val Saver = listSaver<PagerStateHolder, Any>(
            save = { listOf(it.pagerState.j()) },
            restore = { PagerStateHolder(lx.f_2(it[0] as Int)) },
        )
    }

    /**
     * Scrolls to a specific page.
     */
    suspend fun scrollToPage(page: Int, pageOffset: Float = 0f) {
        // Both page and offset are forwarded unchanged.
        pagerState.g(page, pageOffset)
    }
}
