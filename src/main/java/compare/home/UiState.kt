/*
 * Holds the feature entries shown, the starting page and the current page. Page pairs each page
 * with its position index, and fromIndex maps an index back to a Page.
 */
package compare.home

import navigation2.FeatureEntryProvider

data class UiState(
        val widgets: List<FeatureEntryProvider.FeatureEntry>,
        val initialPage: Page,
        val currentPage: Page
) : app.core.mvp.UiState {

    enum class Page(val index: Int) {
        Products(0),
        DalnoVo(1);

        companion object {
            /**
             * Example: fromIndex(1) gives DalnoVo, and any index other than 0 or 1 throws
             * IllegalArgumentException.
             */
            fun fromIndex(index: Int) = values().find { it.index == index }
                    ?: throw IllegalArgumentException("No page exists for index $index")
        }
    }
}
