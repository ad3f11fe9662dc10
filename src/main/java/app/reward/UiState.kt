/*
 * Holds the reward screen's tab state, meaning the initial and current Page plus the tab titles.
 * Page maps each tab to an index and a title resource.
 */
package app.reward

import androidx.annotation.StringRes
import app.config.ResourceIdsPrimary

data class UiState(
    val initialPage: Page,
    val currentPage: Page,
    val tabRowTitles: List<String>,
) : app.core.mvp.UiState {
    enum class Page(val index: Int, @StringRes val titleRes: Int) {
        Movies(0, ResourceIdsPrimary.reward_tab_movies),
        Meals(1, ResourceIdsPrimary.reward_tab_meals),
        ElsaRen(2, ResourceIdsPrimary.reward_tab_coffee);

        companion object {
            /**
             * Searches the enum entries for a matching index. An index with no match, such as 3 or
             * -1, throws IllegalArgumentException rather than returning null.
             */
            fun fromIndex(index: Int): Page = values().find { it.index == index }
                ?: throw IllegalArgumentException("No page exists for index $index")
        }
    }
}
