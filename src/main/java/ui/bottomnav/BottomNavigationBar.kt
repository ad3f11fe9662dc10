package ui.bottomnav

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import app.chip.UiComponents
import app.ui.theme.extendedColors
import d0.a1_2
import d0.d3_2
import d0.f1_2
import d0.g_2
import d1.c_2
import g2.p_2
import j0.u0_2
import j0.x1_2
import j2.h_2
import j2.s_2
import j2.t_2
import s1.e_2
import v.c1_2

internal object BottomNavigationBar {
    data class BottomNavigationItem(val position: Int, val label: Int, val imageVector: c_2, val contentDescription: String)

    private fun readColor(state: u0_2<s_2>) =
        state.value.k()

    fun colorOf(state: u0_2<s_2>) = readColor(state)

    @Composable
    fun Content(
        items: List<BottomNavigationItem>,
        defaultIndex: Int,
        onClick: (Int) -> Unit,
        modifier: u0.g_2 = u0.g_2.m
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
        g_2.a(modifier, backgroundColor = f1_2.a.extendedColors.navigationBackground, elevation = h_2.i(0f)) {
            // Selection and clicks use item.position, not the list index. Items that share a
            // position are all shown as selected.
            items.forEach { item ->
                g_2.b(this, selected = defaultIndex == item.position, onClick = { onClick(item.position) }, icon = {
                    a1_2.b(
                        imageVector = item.imageVector,
                        contentDescription = item.contentDescription,
                        modifier = c1_2.t(u0.g_2.m, h_2.i(24f))
                    )
                }, label = {
                    with(UiComponents.instance) {
                        // A single line keeps long labels from growing the bar's height.
                        snackbarButtonStyle.Text(
                            text = e_2.c(item.label),
                            alignment = p_2.a.b(),
                            maxLines = 1,
                            textStyleComponent = d3_2.d().current.c(fontSize = colorOf(labelSize))
                        )
                    }
                }, selectedContentColor = f1_2.a.extendedColors.navigationItem.selected, unselectedContentColor = f1_2.a.extendedColors.navigationItem.unselected)
            }
        }
    }
}
