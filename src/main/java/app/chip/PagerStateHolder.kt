package app.chip

import androidx.compose.runtime.saveable.listSaver
import com.google.accompanist.pager.PagerState

/**
 * Holder for the pager state.
 */
class PagerStateHolder(val pagerState: PagerState) {

    /**
     * Current page.
     */
    val currentPage: Int
        get() = pagerState.currentPage

    /**
     * Only the page index is saved; a page offset passed to scrollToPage is not restored.
     */
    companion object {

        /**
         * Saver for the pager state; keeps the current page.
         */
        val Saver = listSaver<PagerStateHolder, Any>(
            save = { listOf(it.pagerState.currentPage) },
            restore = { PagerStateHolder(PagerState(it[0] as Int)) },
        )
    }

    /**
     * Scrolls to a specific page.
     */
    suspend fun scrollToPage(page: Int, pageOffset: Float = 0f) {
        // Both page and offset are forwarded unchanged.
        pagerState.scrollToPage(page, pageOffset)
    }
}
