/*
 * Shows a full-screen error page on the theme background, with the given message as centred body
 * text at the top and a full-width button below it whose clicks call onClickListener. The column
 * scrolls vertically so a long message stays reachable.
 */
package app.ui.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.chip.UiComponents
import strings.StringRes
import app.ui.theme.bodyLarge
import app.ui.theme.spacing
import viewtext.testTag

@Composable
fun ErrorScreen(errorMessage: String, testTag: String, onClickListener: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One theme spacing value pads the text on its start, top and end sides and the button on
        // all four, so both share the same margins.
        val defaultSpacing = MaterialTheme.spacing.standard
        UiComponents.text.BodyText(
            text = errorMessage,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.padding(start = defaultSpacing, top = defaultSpacing, end = defaultSpacing),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center
        )
        // The weighted spacer asks for whatever height the column has left over, between the
        // message and the button.
        Spacer(modifier = Modifier.weight(1f))
        // The caller's testTag is put on the button, not on the column, so UI tests can find and
        // click it.
        val baseModifier = Modifier
            .fillMaxWidth()
            .padding(defaultSpacing)
            .testTag(testTag)
        UiComponents.icons.Button(
            label = stringResource(id = StringRes.error_screen_button),
            onClick = { onClickListener() },
            modifier = baseModifier
        )
    }
}
