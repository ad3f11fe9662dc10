/*
 * Draws a Material bottom navigation bar from a list of items. Each item shows a 24dp icon and a
 * one-line label loaded from a string resource, and the item whose position matches defaultIndex
 * is drawn as selected. Tapping an item reports its position through onClick. The label font size
 * is chosen from the screen width, kept in remembered state, and read through colorOf.
 */
package ui.bottomnav

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import app.chip.TextBlocks
import app.ui.theme.extendedColors
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.size

internal object BottomNavigationBar {
    /**
     * The label is a string resource id. Position is the value used for selection and for onClick,
     * not the item's index in the list.
     */
    data class BottomNavigationItem(val position: Int, val label: Int, val imageVector: ImageVector, val contentDescription: String)

    /**
     * Returns the text size held in the state. Content passes it on as the label's fontSize.
     */
    private fun readColor(state: MutableState<TextUnit>) =
        state.value

    fun colorOf(state: MutableState<TextUnit>) = readColor(state)

    @Composable
    fun Content(
        items: List<BottomNavigationItem>,
        defaultIndex: Int,
        onClick: (Int) -> Unit,
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
    ) {
        val configuration: Configuration = LocalConfiguration.current
        val screenWidthDp = configuration.screenWidthDp
        // Label text size: smaller on narrow screens
        val labelSize = remember {
            mutableStateOf(
                if (screenWidthDp <= 320) 11.sp else 12.sp
            )
        }
        BottomNavigation(modifier, backgroundColor = MaterialTheme.extendedColors.navigationBackground, elevation = Dp(0f)) {
            // An item is selected when its position equals defaultIndex. A defaultIndex that
            // matches no position leaves every item unselected.
            items.forEach { item ->
                BottomNavigationItem(selected = defaultIndex == item.position, onClick = { onClick(item.position) }, icon = {
                    Icon(
                        imageVector = item.imageVector,
                        contentDescription = item.contentDescription,
                        modifier = androidx.compose.ui.Modifier.size(Dp(24f))
                    )
                }, label = {
                    with(TextBlocks) {
                        BodyText(
                            text = stringResource(item.label),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalTextStyle.current.copy(fontSize = colorOf(labelSize))
                        )
                    }
                }, selectedContentColor = MaterialTheme.extendedColors.navigationItem.selected, unselectedContentColor = MaterialTheme.extendedColors.navigationItem.unselected)
            }
        }
    }
}
