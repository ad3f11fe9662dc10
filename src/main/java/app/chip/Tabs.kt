package app.chip

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The tab row of the paged screens: one tab per title, the selected one marked. A tap only reports
 * its index; the caller moves selectedIndex.
 */
object Tabs {
    @Composable
    fun TabRow(
        titles: List<String>,
        onTabSelected: (Int) -> Unit,
        modifier: Modifier = Modifier,
        selectedIndex: Int,
    ) {
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = modifier,
            backgroundColor = MaterialTheme.colors.background,
        ) {
            titles.forEachIndexed { index, title ->
                Tab(
                    selected = index == selectedIndex,
                    onClick = { onTabSelected(index) },
                    text = { Text(title) },
                )
            }
        }
    }
}
