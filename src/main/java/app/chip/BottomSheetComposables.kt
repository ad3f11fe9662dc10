/*
 * Renders the inside of a Material modal bottom sheet, choosing a layout from the SheetContent
 * variant passed to showModalSheet, which also hosts the screen content drawn beneath the sheet.
 * Each visible variant first draws a shared header, made of a drag handle and a title row, and
 * then its own body: text, text plus a button, two bottom-aligned buttons, or a lazy icon list.
 * TextPosition is applied to both the title row and the body text, so one value decides how the
 * whole sheet is aligned. The onClose callback travels from showModalSheet through drawHeader into
 * drawTitleRow, and it can only be triggered from the close icon in the COLLAPSABLE layout.
 * Whether the sheet is shown or hidden is left entirely to the caller's ModalBottomSheetState.
 */
package app.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.ui.theme.extendedColors as appColors
import app.ui.theme.bodyMedium as sheetBody
import app.ui.theme.titleMedium as sheetTitle
import app.ui.theme.spacing

/**
 * The opt-in is needed because ModalBottomSheetLayout, ModalBottomSheetState and ListItem are
 * marked as experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
object BottomSheetComposables {

    /**
     * Draws the text that goes under the header, using body typography rather than title
     * typography. Its layout follows the same three TextPosition cases as drawTitleRow, so the
     * body lines up with the title above it.
     */
    @Composable
    private fun drawTitle(title: String, position: TextPosition) {
        // The sectionSpacing top padding keeps the body apart from the title row that drawHeader
        // draws just before it.
        val modifier = Modifier.padding(
            top = MaterialTheme.spacing.sectionSpacing,
        )
        Column(
            modifier = modifier
        ) {
            when (position) {
                // Only the start, end and bottom sides are padded, because the enclosing Column
                // already supplies the top gap.
                TextPosition.START -> {
                    UiComponents.snackbarButtonStyle.BodyText(
                        text = title,
                        style = MaterialTheme.typography.sheetBody,
                        modifier = Modifier.padding(
                            start = MaterialTheme.spacing.contentSpacing,
                            end = MaterialTheme.spacing.contentSpacing,
                            bottom = MaterialTheme.spacing.contentSpacing
                        ),
                    )
                }
                // The full-width Row with Center arrangement centres the text block horizontally,
                // and TextAlign.Center also centres each wrapped line inside that block.
                TextPosition.CENTRE ->

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        UiComponents.snackbarButtonStyle.BodyText(
                            text = title,
                            modifier = Modifier.padding(MaterialTheme.spacing.contentSpacing),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.sheetBody
                        )
                    }
                // SpaceBetween with a single child puts the text at the start, so this matches the
                // title row's left edge without the close icon's slot.
                TextPosition.COLLAPSABLE -> {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MaterialTheme.spacing.contentSpacing),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        UiComponents.snackbarButtonStyle.BodyText(
                            text = title,
                            style = MaterialTheme.typography.sheetBody
                        )
                    }

                }
            }
        }
    }

    /**
     * Draws the FullScreen variant: the header, then a row of two buttons pushed to the bottom of
     * whatever height the sheet allows. The onClick callback is only wired to the header's close
     * icon.
     */
    @Composable
    private fun drawItem(item: SheetContent.FullScreen, onClick: () -> Unit) {
        drawHeader(item.sheetTitle, item.sheetTitleType, onClick)
        Column(
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.sectionSpacing)
        ) {
            // fillMaxHeight together with Arrangement.Bottom makes this column take the remaining
            // height and place the button row at its bottom edge.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom
            ) {
                // The row has four children: a spacer, two buttons and a spacer. SpaceAround
                // spreads the free space evenly around them, and the contentSpacing spacers add a
                // further inset from each side.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround
                ) {
                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.contentSpacing))
                    UiComponents.icons.OutlinedButton(
                        label = item.buttonLabel1,
                        onClick = {}
                    )
                    UiComponents.icons.Button(
                        label = item.buttonLabel2,
                        onClick = {}
                    )
                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.contentSpacing))
                }
                // This trailing spacer keeps the buttons a contentSpacing gap above the sheet's
                // bottom edge.
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.contentSpacing))
            }
        }
    }

    /**
     * Draws the IconLabels variant: the shared header, then one ListItem per IconLabel, each with
     * its icon and label. An empty list leaves only the header visible.
     */
    @Composable
    private fun drawItemList(
        items: List<IconLabel>,
        title: String,
        position: TextPosition,
        onCloseClick: () -> Unit
    ) {
        drawHeader(title, position, onCloseClick)

        LazyColumn {
            // No key is given, so each list item is identified by its position in the list.
            items(
                items,
            ) { item ->
                ListItem(
                    icon = {
                        Icon(
                            imageVector = item.icon,
                            // you can `contentDescription` to specify
                            // text description for this composable
                            // that will be used by screen readers
                            contentDescription = "Localized description"
                        )
                    }, text = {
                        Text(text = item.label)
                    }
                )
            }
        }
    }

    /**
     * Draws the drag handle. Padding comes before size, so the 4 dp pill sits on top and
     * the small spacing (8 dp) is added as empty space below it: the box is 12
     * dp tall but only the top 4 dp are coloured.
     */
    @Composable
    private fun drawDivider(modifier: Modifier) {
        // The caller's modifier comes first in the chain, so the alignment it carries applies to
        // the whole padded box and not only to the coloured pill.
        Box(
            modifier = modifier
                .padding(bottom = MaterialTheme.spacing.small)
                .size(32.dp, 4.dp)
                .background(
                    color = MaterialTheme.appColors.dragIconColour,
                    shape = CircleShape
                )
        )
    }

    /**
     * Shared header for every visible sheet variant: a sectionSpacing top gap, a horizontally
     * centred drag handle and the title row. Any change here affects all four layouts.
     */
    @Composable
    private fun drawHeader(title: String, position: TextPosition, onCloseClick: () -> Unit) {
        Column(
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.sectionSpacing)
        ) {
            // The align modifier is built here, inside the Column's scope, because drawDivider is
            // not a ColumnScope extension and cannot call align itself.
            drawDivider(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
            )
            drawTitleRow(title, position, onCloseClick)
        }
    }

    /**
     * Lays out the title in one of three ways. Only the COLLAPSABLE case offers a way to invoke
     * onCloseClick.
     */
    @Composable
    private fun drawTitleRow(
        title: String, position: TextPosition, onCloseClick: () -> Unit
    ) {
        when (position) {
            // START pads the title horizontally and is the only case that draws a divider beneath
            // it.
            TextPosition.START -> {
                UiComponents.snackbarButtonStyle.BodyText(
                    text = title,
                    style = MaterialTheme.typography.sheetTitle,
                    modifier = Modifier.padding(
                        horizontal = MaterialTheme.spacing.contentSpacing,
                    ),
                )
                UiComponents.dividers.HorizontalDivider()
            }
            // CENTRE centres the title with no padding and no close icon.
            TextPosition.CENTRE ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    UiComponents.snackbarButtonStyle.BodyText(
                        text = title,
                        style = MaterialTheme.typography.sheetTitle,
                    )
                }
            // COLLAPSABLE places the title at the start and the close icon at the end through
            // SpaceBetween. On the icon, clip comes before clickable so the touch ripple stays
            // circular, and size comes last so both the click area and the drawn icon are 30 dp.
            TextPosition.COLLAPSABLE -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = MaterialTheme.spacing.contentSpacing,
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    UiComponents.snackbarButtonStyle.BodyText(
                        text = title,
                        style = MaterialTheme.typography.sheetTitle,
                    )
                    // Close button
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = stringResource(R.string.close),
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable { onCloseClick() }
                            .size(30.dp)
                    )
                }


            }
        }
    }

    /**
     * Sheet made of text only: the header, then the body, both laid out with the same sheetType.
     */
    @Composable
    fun showTitledSheet(
        title: String,
        body: String,
        sheetType: TextPosition,
        onCloseClick: () -> Unit
    ) {
        drawHeader(title, sheetType, onCloseClick)
        drawTitle(body, sheetType)
    }

    /**
     * The body is followed by a full-width button. contentSpacing separates it from the text above,
     * and contentSpacing pads the sides and bottom.
     */
    @Composable
    fun showButtonSheet(
        title: String,
        body: String,
        buttonText: String,
        sheetType: TextPosition,
        onCloseClick: () -> Unit,
        onButtonClick: () -> Unit
    ) {
        // This draws the same header and body as showTitledSheet, and the full-width button below
        // is the only difference.
        drawHeader(title, sheetType, onCloseClick)
        drawTitle(body, sheetType);

        // fillMaxWidth is applied before padding, so the button spans the sheet width minus
        // contentSpacing on each side.
        UiComponents.icons.Button(
            buttonText,
            onButtonClick,
            modifier = Modifier.fillMaxWidth().padding(
                start = MaterialTheme.spacing.contentSpacing,
                end = MaterialTheme.spacing.contentSpacing,
                top = MaterialTheme.spacing.contentSpacing,
                bottom = MaterialTheme.spacing.contentSpacing
            ),
        )
    }

    /**
     * Hosts content under a modal bottom sheet whose inner layout is chosen from sheetContent. The
     * caller owns sheetState and must change it to show or hide the sheet. This function never
     * changes it, and onClose, which does nothing by default, is only handed on to the close
     * icons.
     */
    @Composable
    fun showModalSheet(
        modifier: Modifier = Modifier,
        sheetState: ModalBottomSheetState,
        sheetContent: SheetContent,
        onClose: () -> Unit = {},
        content: @Composable () -> Unit
    ) {
        ModalBottomSheetLayout(
            sheetBackgroundColor = MaterialTheme.appColors.surface,
            sheetContentColor = MaterialTheme.colors.onBackground,
            sheetContent = {
                Column {
                    // Each branch passes on the variant's own fields. Labels and LabelAndButton
                    // read sheetTextType, while FullScreen and IconLabels read sheetTitleType.
                    when (sheetContent) {
                        is SheetContent.Labels -> {
                            BottomSheetComposables.showTitledSheet(
                                title = sheetContent.sheetTitle,
                                body = sheetContent.sheetBody,
                                sheetType = sheetContent.sheetTextType,
                                onCloseClick = onClose
                            )
                        }
                        is SheetContent.LabelAndButton -> {
                            // The sheet variant supplies onButtonClicked, so the button's action
                            // is decided by whoever builds the content, not by onClose.
                            BottomSheetComposables.showButtonSheet(
                                title = sheetContent.sheetTitle,
                                body = sheetContent.sheetBody,
                                buttonText = sheetContent.sheetButtonText,
                                sheetType = sheetContent.sheetTextType,
                                onCloseClick = onClose,
                                onButtonClick = sheetContent.onButtonClicked
                            )
                        }
                        is SheetContent.FullScreen -> {
                            // The whole FullScreen value is passed so that drawItem can read its
                            // title, title type and both button labels.
                            BottomSheetComposables.drawItem(
                                item = sheetContent, onClose
                            )
                        }
                        is SheetContent.IconLabels -> {
                            BottomSheetComposables.drawItemList(
                                sheetContent.iconLabel,
                                sheetContent.sheetTitle,
                                sheetContent.sheetTitleType,
                                onCloseClick = onClose
                            )
                        }
                        // Hidden is matched as a single object instance and not with is. It keeps
                        // a 1 dp tall empty column as the sheet content instead of leaving the
                        // sheet with no content at all.
                        SheetContent.Hidden -> {
                                   Column(modifier = Modifier.height(1.dp)) { }
                        }
                    }
                }
            },
            // ModalBottomSheetState controls what state the sheet is currently in, e.g. expanded or hidden.
            modifier = modifier,
            sheetState = sheetState,
            // Content is the composable under the bottom sheet, e.g. the rest of the app.
            content = content
        )
    }
}
