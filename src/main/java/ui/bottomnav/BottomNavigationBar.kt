package ui.bottomnav

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import app.chip.UiComponents
import app.ui.theme.extendedColors
import d0.a1_2
import d0.d3_2
import androidx.compose.material.MaterialTheme
import d0.g_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.MutableState
import j0.x1_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import j2.t_2
import s1.e_2
import v.c1_2

internal object BottomNavigationBar {
    data class BottomNavigationItem(val position: Int, val label: Int, val imageVector: ImageVector, val contentDescription: String)

    private fun readColor(state: MutableState<TextUnit>) =
        state.value.k()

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
            // remember has no key, so the size is fixed at first composition. For example, 320dp
            // gives 11 and 360dp gives 12.
            x1_2.f(
                if (screenWidthDp <= 320) t_2.e(11) else t_2.e(12)
            )
        }
        /**
         * Zero elevation, so the bar casts no shadow.
         */
        g_2.a(modifier, backgroundColor = MaterialTheme.extendedColors.navigationBackground, elevation = Dp(0f)) {
            // Selection and clicks use item.position, not the list index. Items that share a
            // position are all shown as selected.
            items.forEach { item ->
                g_2.b(this, selected = defaultIndex == item.position, onClick = { onClick(item.position) }, icon = {
                    a1_2.b(
                        imageVector = item.imageVector,
                        contentDescription = item.contentDescription,
                        modifier = c1_2.t(androidx.compose.ui.Modifier, Dp(24f))
                    )
                }, label = {
                    with(UiComponents.instance) {
                        // A single line keeps long labels from growing the bar's height.
                        snackbarButtonStyle.Text(
                            text = e_2.c(item.label),
                            alignment = TextOverflow.a.b(),
                            maxLines = 1,
                            textStyleComponent = d3_2.d().current.c(fontSize = colorOf(labelSize))
                        )
                    }
                }, selectedContentColor = MaterialTheme.extendedColors.navigationItem.selected, unselectedContentColor = MaterialTheme.extendedColors.navigationItem.unselected)
            }
        }
    }
}
