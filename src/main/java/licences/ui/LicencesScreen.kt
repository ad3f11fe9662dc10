package licences.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talmetec.core.domain.models.LicensedLibrary
import app.config.Dimens
import app.config.DrawableIds
import app.config.ResourceIdsPrimary
import app.chip.Dividers
import app.chip.TopBarActions
import app.chip.UiComponents
import app.di.core.ResumeLifecycleHandler
import app.inject.tracking.BaseLicencesViewModel
import app.inject.tracking.LicencesEvent
import app.inject.tracking.LicencesState
import app.ui.theme.bodyLarge
import app.ui.theme.spacing
import app.ui.theme.titleLarge
import viewtext.testTag

/**
 * Holds no state of its own: it renders whatever LicencesState it is given and sends every user
 * action out through uiAction.
 */
@Composable
fun LicencesContent(
    uiState: LicencesState,
    uiAction: (LicencesEvent) -> Unit,
) = Scaffold(
    modifier = Modifier.semantics { isTraversalGroup = true },
    topBar = {
        UiComponents.colors.TopBar(
            label = stringResource(id = ResourceIdsPrimary.licencesTitle),
            item = TopBarActions.ActionItem(
                contentDescription = stringResource(ResourceIdsPrimary.closeDescription),
            ) { uiAction(LicencesEvent.CloseRequested) },
        )
    }
) { scaffoldPadding ->
    LazyColumn(modifier = Modifier.fillMaxSize().padding(scaffoldPadding)) {
        // The list is read once so that the last-index check compares against the same list being
        // rendered. For example, with 3 libraries, indices 0 and 1 get a divider and index 2 gets
        // the spacer. An empty list renders no rows.
        val licences = uiState.licences
        itemsIndexed(licences) { index, licensedLibrary ->
            LicensesItem(uiAction, licensedLibrary, index != licences.size - 1)
        }
    }
}

@Composable
fun LicencesScreen(viewModel: BaseLicencesViewModel) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state value recomposes the content.
    val uiState: LicencesState = viewModel.state.collectAsStateWithLifecycle().value
    LicencesContent(uiState, viewModel::onUiEvent)
    // A system back press sends the same CloseRequested event as the top bar's close action, so
    // the view model handles both paths the same way.
    BackHandler { viewModel.onUiEvent(LicencesEvent.CloseRequested) }
    ResumeLifecycleHandler { viewModel.onUiEvent(LicencesEvent.ScreenOpened) }
}

@Composable
fun LicensesItem(
    uiAction: (LicencesEvent) -> Unit,
    licensedLibrary: LicensedLibrary,
    showDivider: Boolean
) {
    UiComponents.text.BodyText(
        text = licensedLibrary.name,
        modifier = Modifier.fillMaxWidth().padding(
            start = MaterialTheme.spacing.medium,
            top = MaterialTheme.spacing.small,
            end = MaterialTheme.spacing.medium,
            bottom = MaterialTheme.spacing.medium
        ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.titleLarge,
    )
    licensedLibrary.copyrightNotice?.let {
        UiComponents.text.BodyText(
            text = it,
            modifier = Modifier.fillMaxWidth().padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium
            ),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
    // The tag is plain concatenation. For a library named Foo with licence name MIT, it is
    // "Licences_Foo_MIT_ProjectSite".
    LicensesLinkItem(
        text = stringResource(id = ResourceIdsPrimary.projectSite),
        onClickListener = { uiAction(LicencesEvent.UriClicked(licensedLibrary.projectUrl)) },
        testTag = ltn + SEPAR + licensedLibrary.name + SEPAR + licensedLibrary.licenseName + SEPAR + "ProjectSite"
    )
    // The label shows the licence name, but the tag ends with the licence URL instead of the name.
    LicensesLinkItem(
        text = licensedLibrary.licenseName,
        onClickListener = { uiAction(LicencesEvent.UriClicked(licensedLibrary.licenseUrl)) },
        testTag = ltn + SEPAR + licensedLibrary.name + SEPAR + licensedLibrary.licenseUrl
    )
    // Items are separated by a divider; the last one only gets bottom spacing.
    if (showDivider)
        UiComponents.dividers.Divider(
            modifier = Modifier.fillMaxWidth().padding(top = MaterialTheme.spacing.medium),
            style = Dividers.Style.Thin,
        )
    else
        Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.medium))
}

@Composable
fun LicensesLinkItem(text: String, onClickListener: () -> Unit, testTag: String) {
    // clickable comes before padding, so the whole padded row is the touch target. testTag sits on
    // the same Row that receives the clicks.
    Row(
        modifier = Modifier.fillMaxWidth().testTag(testTag).clickable(onClick = onClickListener)
            .padding(horizontal = MaterialTheme.spacing.large, vertical = MaterialTheme.spacing.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        UiComponents.text.BodyText(
            text = text,
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.large),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyLarge,
        )
        // The tint uses the same onBackground colour as the label, so the icon matches the text in
        // any theme.
        Image(
            painter = painterResource(DrawableIds.linkIcon),
            contentDescription = "",
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.large)
                .size(dimensionResource(Dimens.linkIconSize)),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground),
        )
    }
}

/**
 * Prefix shared by every test tag built in this file, joined to the other parts by SEPAR.
 */
private const val ltn = "Licences"

private const val SEPAR = "_"
