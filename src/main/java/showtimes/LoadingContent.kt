/*
 * Fills all available space and centres a progress indicator, tagged with the given testTag so UI
 * tests can find it.
 */
package showtimes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import viewtext.testTag as withTestTag
import app.chip.UiComponents

@Composable
fun LoadingContent(testTag: String) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        UiComponents.snackbarAnimation.ProgressIndicator(Modifier.withTestTag(testTag))
    }
}
