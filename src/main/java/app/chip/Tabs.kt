package app.chip

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * A row of text tabs, one per title.
 */
object Tabs {

    /**
     * The row only reports a tap through onTabSelected; the selected tab moves when the caller
     * passes a new selectedIndex.
     */
    @Composable
    fun TabRow(
        titles: List<String>,
        onTabSelected: (Int) -> Unit,
        modifier: Modifier = Modifier,
        selectedIndex: Int = 0,
    ) {
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = modifier.testTag("TabRow"),
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.primary,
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
