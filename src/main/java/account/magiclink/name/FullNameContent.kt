/*
 * Draws the header of the full-name form as two centred, full-width texts stacked in a column. The
 * title string resource comes first, in the large title style. The description string resource
 * follows, in the body style.
 */
package account.magiclink.name

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.chip.UiComponents
import app.ui.theme.bodyLarge
import app.ui.theme.spacing
import app.ui.theme.titleLarge
import theme.MeerkatAppTheme as AppTheme

/**
 * The heading and the explanation above the name fields, in the app theme.
 */
@Composable
fun Content(@StringRes title: Int, @StringRes description: Int) {
    // Colours, typography and spacing are read inside this wrapper, so they reflect what the app
    // theme supplies to its content.
    AppTheme {
        Column {
            UiComponents.textBlocks.BodyText(
                text = stringResource(title),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
            // The Column adds no spacing of its own, so this top padding is the only gap between
            // the title and the description.
            UiComponents.textBlocks.BodyText(
                text = stringResource(description),
                modifier = Modifier.fillMaxWidth().padding(top = MaterialTheme.spacing.medium),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
