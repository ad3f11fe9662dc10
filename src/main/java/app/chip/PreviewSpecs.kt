/*
 * Chooses a preview device spec from the current screen width and creates a pager state holder
 * that survives saved-state restoration.
 */
package app.chip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalConfiguration
import com.google.accompanist.pager.rememberPagerState

val previewSpec: String
    @Composable
    get() {
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        return when {
            // Widths of 800 dp or more get the 1280×800 spec; a 600 dp screen falls to the phone
            // spec.
            screenWidthDp >= 800 -> {
                "spec:shape=Normal,width=1280,height=800,unit=dp,dpi=420"
            }

            else -> {
                "spec:id=reference_phone,shape=Normal,width=411,height=891,unit=dp,dpi=420"
            }
        }
    }

@Composable
fun rememberPreviewState(initialPage: Int = 0): PagerStateHolder {
    val pagerState = rememberPagerState(initialPage)
    // The lambda only builds a new holder when nothing was restored; otherwise PagerStateHolder's
    // Saver rebuilds it.
    return rememberSaveable(
        saver = PagerStateHolder.Companion.Saver
    ) {
        PagerStateHolder(pagerState)
    }
}
