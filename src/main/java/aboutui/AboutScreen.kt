package aboutui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.theme.bodyLarge
import app.ui.theme.bodyMedium
import app.ui.theme.spacing as ctmSpacing
import app.ui.theme.titleLarge
import app.di.core.ResumeLifecycleHandler
import viewtext.testTag as withTestTag

/**
 * The opt-in is required by testTagsAsResourceId.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun AboutContent(uiState: about2.UiState, uiAction: (about2.AboutEvent) -> Unit) {
    // Setting testTagsAsResourceId on the root exposes every descendant test tag as a resource ID,
    // so UI Automator tests can find items such as the legal rows.
    val modifier = Modifier.semantics { testTagsAsResourceId = true }
    Scaffold(
        modifier = modifier,
        topBar = {
            app.chip.UiComponents.instance.colors.ActionItem(
                title = stringResource(app.config.ResourceIdsPrimary.aboutTitle),
                action1 = app.chip.TopBarActions.Action(
                    text = stringResource(app.config.ResourceIdsPrimary.close),
                    onClick = { uiAction(about2.AboutEvent.CloseClicked) },
                ),
            )
        })
    { scaffoldPadding ->
        val aboutColumnModifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background)
            .padding(scaffoldPadding).verticalScroll(rememberScrollState())
        // background comes before the scaffold padding so the colour also fills behind the top bar
        // inset, and scrolling comes last so content taller than the screen can scroll inside that
        // padding.
        Column(
            modifier = aboutColumnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sections render top to bottom in this order.
            AppVersionSection(uiState)
            LegalSection(uiAction)
            ZenleVexSection()
        }
    }
}

@Composable
fun AboutScreen(viewModel: about2.AboutViewModelBase) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and shows
    // the last value on return.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    AboutContent(uiState, viewModel::onUiEvent)
    // System back sends the same CloseClicked event as the top bar Close action, so both exits
    // behave the same.
    BackHandler {
        viewModel.onUiEvent(about2.AboutEvent.CloseClicked)
    }
    ResumeLifecycleHandler { viewModel.onUiEvent(about2.AboutEvent.LicencesClicked) }
}

@Composable
private fun AppVersionSection(uiState: about2.UiState) {
    app.chip.UiComponents.instance.snackbarButtonStyle.BodyText(
        stringResource(app.config.ResourceIdsPrimary.aboutAppVersion, uiState.appVersion),
        Modifier.fillMaxWidth().padding(
            start = MaterialTheme.ctmSpacing.medium,
            top = MaterialTheme.ctmSpacing.small,
            end = MaterialTheme.ctmSpacing.medium,
        ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyLarge
    )
    // Unlike the version line, this text has no fillMaxWidth, so it takes only its own width.
    app.chip.UiComponents.instance.snackbarButtonStyle.BodyText(
        stringResource(app.config.ResourceIdsPrimary.aboutDbUpdatedDate, uiState.mealsDbLastUpdatedDate),
        Modifier.padding(
            start = MaterialTheme.ctmSpacing.medium,
            top = MaterialTheme.ctmSpacing.medium,
            end = MaterialTheme.ctmSpacing.medium,
        ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
private fun LegalItem(titleRes: Int, uiAction: (about2.AboutEvent) -> Unit, event: about2.AboutEvent) {
    // clickable comes before padding, so the padded area is part of the touch target, not just the
    // text.
    app.chip.UiComponents.instance.snackbarButtonStyle.BodyText(
        stringResource(titleRes),
        Modifier.fillMaxWidth().withTestTag("Legal_" + stringResource(titleRes))
            .clickable { uiAction(event) }
            .padding(MaterialTheme.ctmSpacing.medium),
        MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
private fun LegalSection(uiAction: (about2.AboutEvent) -> Unit) {
    // The spacer plus top padding separates the legal block from the version details.
    app.chip.UiComponents.instance.snackbarTheme.NavigationBarSpacer(
        Modifier.fillMaxWidth().padding(
            top = MaterialTheme.ctmSpacing.medium,
        ),
        app.chip.NavigationBarSpacers.SpacerHeight.Default
    )
    app.chip.UiComponents.instance.snackbarButtonStyle.BodyText(
        stringResource(app.config.ResourceIdsPrimary.legalTitle),
        Modifier.padding(
            start = MaterialTheme.ctmSpacing.medium,
            top = MaterialTheme.ctmSpacing.small,
            end = MaterialTheme.ctmSpacing.medium,
            bottom = MaterialTheme.ctmSpacing.medium,
        ),
        MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.titleLarge
    )
    LegalItem(app.config.ResourceIdsPrimary.termsAndConditions, uiAction, about2.AboutEvent.TermsAndConditionsClicked)
    LegalItem(app.config.ResourceIdsPrimary.privacyPolicy, uiAction, about2.AboutEvent.PrivacyPolicyClicked)
    LegalItem(app.config.ResourceIdsPrimary.contactUs, uiAction, about2.AboutEvent.ContactUsClicked)
}

@Composable
private fun ZenleVexSection() {
    app.chip.UiComponents.instance.snackbarTheme.NavigationBarSpacer(
        Modifier.fillMaxWidth().padding(
            top = MaterialTheme.ctmSpacing.medium,
        ),
        app.chip.NavigationBarSpacers.SpacerHeight.Default
    )
    // wrapContentWidth keeps the logo at its own width instead of stretching across the column.
    Image(
        painter = painterResource(app.config.Dimens.zenleVexIcon),
        contentDescription = stringResource(app.config.ResourceIdsPrimary.zenleVexLogoDescription),
        modifier = Modifier.wrapContentWidth().padding(
            start = MaterialTheme.ctmSpacing.medium,
            top = MaterialTheme.ctmSpacing.small,
            end = MaterialTheme.ctmSpacing.medium,
            bottom = MaterialTheme.ctmSpacing.tiny,
        )
    )
    ZenleVexSectionText(app.config.ResourceIdsPrimary.zenleVexFirstParagraph)
    ZenleVexSectionText(app.config.ResourceIdsPrimary.zenleVexSecondParagraph)
    ZenleVexSectionText(app.config.ResourceIdsPrimary.zenleVexThirdParagraph)
}

@Composable
private fun ZenleVexSectionText(textRes: Int) {
    app.chip.UiComponents.instance.snackbarButtonStyle.BodyText(
        stringResource(textRes),
        Modifier.fillMaxWidth().padding(
            horizontal = MaterialTheme.ctmSpacing.medium,
            vertical = MaterialTheme.ctmSpacing.tiny,
        ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.bodyMedium
    )
}
