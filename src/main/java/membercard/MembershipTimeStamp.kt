package membercard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.chip.TextBlocks
import app.theme.AppTheme
import app.ui.theme.bodySmall

/**
 * timeStamp is shown as given, with no formatting. Callers pass the final text.
 */
@Composable
fun MembershipTimeStamp(modifier: Modifier = Modifier, timeStamp: String) {
    TextBlocks.bodyText.Text(
        text = timeStamp,
        modifier = modifier,
        style = AppTheme.typography.bodySmall,
        color = AppTheme.colors.text,
        textAlign = TextAlign.Center,
    )
}
