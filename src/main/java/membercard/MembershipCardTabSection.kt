/*
 * Renders a membership card section from a MembershipCardUiModel: a card image, then label and
 * value rows stacked in a full-width, top-aligned, horizontally centred column.
 * MembershipCardTabSection chooses which rows appear and supplies their localized titles, while
 * the private MembershipInfoItem draws each row. Nothing is stored here, so the output depends
 * only on the model passed in and the current theme.
 */
package membercard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.chip.UiComponents
import app.membership2.MembershipCardUiModel
import app.config4.DrawableResources
import app.config4.TextResIds
import app.ui.theme.bodyBoldLarge
import app.ui.theme.bodyLarge
import app.ui.theme.spacing

@Composable
fun MembershipCardTabSection(membershipCard: MembershipCardUiModel) {
    Column(
        modifier = Modifier.wrapContentHeight().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = DrawableResources.membershipCard),
            contentDescription = ""
        )
        MembershipInfoItem(
            title = stringResource(TextResIds.membershipNumberTitle),
            value = membershipCard.memberNumber
        )
        // The name row is left out entirely when memberName is null, so the section shows either
        // two or three rows. This check is also what lets memberName be passed where a non-null
        // String is required.
        if (membershipCard.memberName != null) {
            MembershipInfoItem(
                title = stringResource(TextResIds.memberNameTitle),
                value = membershipCard.memberName
            )
        }
        MembershipInfoItem(
            title = stringResource(TextResIds.memberExpirationDateTitle),
            value = membershipCard.memberExpirationDate
        )
    }
}

/**
 * Draws one row as a bold title above a regular-weight value. Both texts fill the width and are
 * centred, inside the theme's standard horizontal padding.
 */
@Composable
private fun MembershipInfoItem(
    title: String,
    value: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.standard),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the title gets top padding. That padding is the gap between rows, and the value
        // sits directly under its title.
        UiComponents.snackbarButtonStyle.BodyText(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.standard),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyBoldLarge
        )
        UiComponents.snackbarButtonStyle.BodyText(
            text = value,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
