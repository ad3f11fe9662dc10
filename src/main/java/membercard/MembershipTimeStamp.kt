/*
 * Renders a membership timestamp as centered small body text in the extended primary text color.
 * The caller passes an already formatted string and an optional modifier, which defaults to the
 * empty Modifier.
 */
package membercard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.chip.TextBlocks
import androidx.compose.material.MaterialTheme
import app.ui.theme.extendedColors
import app.ui.theme.bodySmall

@Composable
fun MembershipTimeStamp(modifier: Modifier = Modifier, timeStamp: String) {
    TextBlocks.BodyText(
        text = timeStamp,
        modifier = modifier,
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.extendedColors.textPrimary,
        textAlign = TextAlign.Center,
    )
}
