/*
 * Builds a bordered, clickable card: a header with a 48 dp clipped image, a title and an optional
 * subtitle, then one content body, then wrapping chips and icon-tagged labels. The public function
 * picks the header from whether the subtitle is blank, and it dispatches on the sealed content
 * type to private render functions that share one rounded surface and one span style. List content
 * is measured before it is placed. A summary of up to three values is laid out first, its width
 * goes into remembered state, and the recomposition that follows picks a side-by-side row or a
 * stacked list.
 */
package app.chip

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.card.ImageCard.CardImageSource
import app.card.RemoteImage
import app.card.ImageCard.ImageShape
import app.resources.R
import app.ui.theme.bodyMedium as cardBody
import app.ui.theme.bodySmall as cardDescription
import app.ui.theme.labelMedium as cardLabel
import app.ui.theme.titleLarge as cardNumber
import app.ui.theme.titleMedium as cardTitle
import app.ui.theme.extendedColors as customColors
import app.ui.theme.spacing
import com.google.accompanist.flowlayout.FlowRow
import java.util.Locale

object PriceCardScreen {

    /**
     * Label icons to signal certain data.
     */
    sealed class LabelIcon(val icon: ImageVector, @StringRes val contentDescription: Int) {
        /**
         * Uses the check-mark vector, and it is tinted with the theme's info color in
         * renderLabelIcon.
         */
        object PositiveLabelIcon : LabelIcon(
            icon = Icons.Filled.Done,
            contentDescription = R.string.positive_label_icon
        )

        /**
         * Uses the cross vector, tinted with the theme's error color when rendered.
         */
        object NegativeLabelIcon : LabelIcon(
            icon = Icons.Filled.Close,
            contentDescription = R.string.negative_label_icon
        )

        /**
         * Shares the check-mark vector with the positive icon, so only the muted tint and the
         * content description set it apart on screen.
         */
        object NeutralLabelIcon : LabelIcon(
            icon = Icons.Filled.Done,
            contentDescription = R.string.neutral_label_icon
        )
    }

    /**
     * Pairs a label's text with an optional icon, and a null icon renders the text alone. The
     * three icons are singleton objects, so comparing icons here is a comparison of identity.
     */
    class LabelIconModel(val label: String, val icon: LabelIcon?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LabelIconModel) return false

            // Two models are equal only when both the text and the icon match, so the same text
            // with a different icon counts as a different label.
            if (label != other.label) return false
            if (icon != other.icon) return false

            return true
        }

        override fun hashCode(): Int {
            var result = label.hashCode()
            // Combines the two fields in the usual 31-multiplier way, and a null icon adds 0. For
            // example, label "a" (hash 97) with no icon gives 31 * 97 + 0 = 3007.
            result = 31 * result + (icon?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "LabelIconModel(label=$label, icon=$icon)"
        }
    }

    /**
     * A single value and its caption for list content. Both setters are private, so only code
     * inside this class can change them. The value starts at 0.0.
     */
    class DataPoint {
        var value: Double = 0.0
            private set
        /**
         * Reading label before it is assigned throws UninitializedPropertyAccessException, and
         * both list layouts read it for every row.
         */
        lateinit var label: String
            private set
    }

    /**
     * Displays a card with an image, title, optional subtitle, content, chips and labels.
     *
     * @param imageSource the image source
     * @param title the card title
     * @param subtitle the card subtitle
     * @param content the card content
     * @param chips the chips to display
     * @param labels the labels to display
     * @param modifier the modifier for the card
     * @param colors the color filter applied to the image
     * @param onClick the click handler
     * @param shape the shape of the image
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun showPriceCard(
        imageSource: CardImageSource,
        title: String,
        subtitle: String?,
        content: CardContent = CardContent.EmptyCardContent,
        chips: List<ChipData> = emptyList(),
        labels: List<LabelIconModel> = emptyList(),
        modifier: Modifier = Modifier,
        colors: ColorFilter? = null,
        onClick: (() -> Unit)? = null,
        shape: ImageShape = ImageShape.Large
    ) {

        // render an image card
        // which displays an image, title, subtitle
        // and some additional data points as needed
        Card(
            onClick = { onClick?.invoke() },
            modifier = modifier,
            shape = CornerSize.Large.cornerShape,
            border = BorderStroke(1.dp, MaterialTheme.customColors.border),
            elevation = 0.dp
        ) {
            // The children are stacked in a fixed order: header, content body, chips, labels. Each
            // later section adds its own top padding, so an empty section leaves no gap.
            Column(
                modifier = Modifier.padding(MaterialTheme.spacing.small)
            ) {
                // A null, empty or whitespace-only subtitle falls back to the single-line header.
                // In that header the title is centered against the image.
                if (subtitle.isNullOrBlank()) {
                    renderImageCard(shape, imageSource, title, colors)
                } else {
                    renderImageTitleCard(shape, imageSource, title, subtitle, colors)
                }

                // add the information content required for the card
                when (content) {
                    is CardContent.DescriptionContent -> renderDescription(content)
                    is CardContent.ListCardContent -> renderResponsiveCard(content)
                    is CardContent.TitleDescriptionContent -> renderTitleDescription(content)
                    // The when is exhaustive over the sealed content types. A new subtype must get
                    // a branch here or the card will not compile.
                    CardContent.EmptyCardContent -> {
                        /** ignore */
                    }
                }

                // add chips if any
                if (chips.isNotEmpty()) {
                    // FlowRow wraps chips onto further lines when they exceed the card width. The
                    // large spacing applies between chips on the same line.
                    FlowRow(
                        modifier = Modifier.padding(top = MaterialTheme.spacing.large),
                        mainAxisSpacing = MaterialTheme.spacing.large
                    ) {
                        // Each ChipData field is handed to the chip one to one, including its own
                        // click handler, which is separate from the card's onClick.
                        chips.forEach { chip ->
                            StatusChip.Chip(
                                label = chip.label,
                                icon = chip.icon,
                                severity = chip.chipStatus,
                                dismissable = chip.clearActionEnabled,
                                enabled = chip.enabled,
                                onClick = chip.onClick,
                            )
                        }
                    }
                }

                //add labels if any
                if (labels.isNotEmpty()) {
                    // Fills the width so that each label row can push its icon to the far end.
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        labels.forEach { label ->
                            renderLabelIcon(label.label, label.icon)
                        }
                    }
                }
            }
        }

    }

    /**
     * Card content types.
     */
    sealed class CardContent {
        /**
         * List content whose rows must be assigned before the card composes. Every list layout,
         * equals and hashCode read rows, and an unassigned lateinit throws.
         */
        class ListCardContent protected constructor() : CardContent() {
            lateinit var rows: List<DataPoint>
                private set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ListCardContent) return false

                // List equality compares the rows element by element. DataPoint does not override
                // equals, so two contents are equal only when they hold the same DataPoint
                // instances in the same order.
                if (rows != other.rows) return false

                return true
            }

            override fun hashCode(): Int {
                // Delegates to the list's hash, which fits the equals above. It throws if rows was
                // never assigned.
                return rows.hashCode()
            }

            /**
             * The text here does not use this class's name, so logs show this content under the
             * name in the string.
             */
            override fun toString(): String {
                return "PriceModel(listOfData=$rows)"
            }

        }

        /**
         * A singleton, so the when in showPriceCard matches it by value and not with an is check.
         */
        object EmptyCardContent : CardContent()

        /**
         * Rendered by renderDescription as one line of small body text on the shared surface.
         */
        class DescriptionContent(val description: String) : CardContent()

        /**
         * Rendered by renderTitleDescription, with the title stacked over the description.
         */
        class TitleDescriptionContent(
            val title: String,
            val description: String
        ) : CardContent()

    }

    /**
     * Corner sizes for the card.
     */
    enum class CornerSize(val cornerShape: RoundedCornerShape) {
        /**
         * The radii are 0, 8 and 16 dp. Large is the one used for the outer card and for every
         * content surface.
         */
        None(RoundedCornerShape(0.dp)),
        Small(RoundedCornerShape(8.dp)),
        Large(RoundedCornerShape(16.dp))
    }

    /**
     * Renders a card with image and title.
     *
     * @param shape the image shape
     * @param source the image source
     * @param title the card title
     * @param color the color filter applied to the image
     */
    @Composable
    private fun renderImageCard(
        shape: ImageShape,
        source: CardImageSource,
        title: String,
        color: ColorFilter?
    ) {
        // Centering vertically aligns the single title line with the middle of the 48 dp image.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clipping comes before sizing in the chain, so the image is clipped to the shape from
            // ImageShape at its final 48 dp size.
            RemoteImage(
                source,
                Modifier.clip(shape.shape).size(48.dp),
                color
            )
            TextBlocks.BodyText(
                text = title,
                modifier = Modifier.padding(start = MaterialTheme.spacing.medium),
                style = MaterialTheme.typography.cardTitle
            )
        }
    }

    /**
     * Renders a card with image, title, and description.
     *
     * @param shape the image shape
     * @param source the image source
     * @param title the card title
     * @param description the card description
     * @param color the color filter applied to the image
     */
    @Composable
    private fun renderImageTitleCard(
        shape: ImageShape,
        source: CardImageSource,
        title: String,
        description: String,
        color: ColorFilter?
    ) {
        // Has no vertical alignment, unlike the single-title header, so the Row keeps its default
        // top alignment. The image and the two-line text block both start at the top.
        Row {
            RemoteImage(
                source,
                Modifier.clip(shape.shape).size(48.dp),
                color
            )
            // The start padding keeps the same medium gap from the image as in the single-title
            // header.
            Column(
                modifier = Modifier.padding(start = MaterialTheme.spacing.medium),
                verticalArrangement = Arrangement.Center
            ) {
                TextBlocks.BodyText(
                    text = title,
                    modifier = Modifier.padding(bottom = MaterialTheme.spacing.extraSmall),
                    style = MaterialTheme.typography.cardTitle
                )
                TextBlocks.BodyText(
                    text = description,
                    style = MaterialTheme.typography.cardDescription
                )
            }
        }
    }

    /**
     * Renders a list card with multiple data points.
     *
     * @param content the list card content
     */
    @Composable
    private fun renderListCard(
        content: CardContent.ListCardContent
    ) {
        // Used when the summary measured 220 dp or wider. It stacks one full-width row per data
        // point on the shared surface.
        renderSurface {
            // create a row for each data point and show
            content.rows.forEach { row ->
                Row(
                    horizontalArrangement = Arrangement.Absolute.Left,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A weight of 1f gives the label all the width the number leaves, and a
                    // maxLines of 1 keeps every row one line high however long the label is.
                    TextBlocks.BodyText(
                        text = row.label,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = MaterialTheme.spacing.small),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = MaterialTheme.typography.cardLabel
                    )
                    // The number sits at the row's end. It gets the UK locale and the same span
                    // style for its symbol and its amount, so both parts look alike.
                    TextBlocks.NumericText(
                        value = row.value,
                        modifier = Modifier.padding(
                            horizontal = MaterialTheme.spacing.small,
                            vertical = MaterialTheme.spacing.extraSmall
                        ),
                        locale = Locale.UK,
                        symbolStyle = textStyle(),
                        amountStyle = textStyle()
                    )
                }
            }
        }
    }

    /**
     * Renders the content in a column on the card background.
     *
     * @param content the content to render
     */
    @Composable
    private fun renderSurface(
        content: @Composable () -> Unit
    ) {
        // The order of modifiers matters here. The first padding sits outside the background as a
        // margin, the background is drawn with 16 dp rounded corners, and the second padding
        // insets the content inside it. The test tag lets UI tests find this column.
        Column(
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.medium)
                .background(MaterialTheme.customColors.cardSurface, CornerSize.Large.cornerShape)
                .padding(horizontal = MaterialTheme.spacing.large, vertical = MaterialTheme.spacing.medium)
                .fillMaxWidth()
                .testTag("Data Column")
        ) {
            // The caller's content is emitted straight into this Column, so its children stack
            // vertically.
            content()
        }
    }

    /**
     * Must be composable because it reads MaterialTheme. It takes the color from onBackground, and
     * the font size and weight from the theme's number typography.
     */
    @Composable
    private fun textStyle(): SpanStyle {
        return SpanStyle(
            color = MaterialTheme.colors.onBackground,
            fontSize = MaterialTheme.typography.cardNumber.fontSize,
            fontWeight = MaterialTheme.typography.cardNumber.fontWeight,
        )
    }

    /**
     * Renders a label with an optional icon.
     *
     * @param text the label text
     * @param labelIcon the label icon
     */
    @Composable
    private fun renderLabelIcon(
        text: String,
        labelIcon: LabelIcon?,
    ) {
        // SpaceBetween, together with the text's weight, puts the icon at the far end of the row.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.medium)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The weighted text fills all the width the icon leaves. The end padding keeps a
            // medium gap before the icon.
            TextBlocks.BodyText(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = MaterialTheme.spacing.medium),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.cardTitle
            )
            // A null icon renders only the text. No placeholder space is kept at the end.
            if (labelIcon != null) {
                when (labelIcon) {
                    // The branches map each icon object to a tint: positive to info, neutral to
                    // muted, negative to error. The positive branch reads its description from the
                    // object, while the other two name the same string resources directly.
                    LabelIcon.PositiveLabelIcon -> renderIconText(
                        labelIcon.icon,
                        stringResource(labelIcon.contentDescription),
                        MaterialTheme.customColors.info
                    )
                    LabelIcon.NeutralLabelIcon -> renderIconText(
                        labelIcon.icon,
                        stringResource(R.string.neutral_label_icon),
                        MaterialTheme.customColors.muted
                    )
                    LabelIcon.NegativeLabelIcon -> renderIconText(
                        labelIcon.icon,
                        stringResource(R.string.negative_label_icon),
                        MaterialTheme.colors.error
                    )
                }
            }
        }
    }

    /**
     * Renders an icon tinted with the specified color.
     *
     * @param icon the icon
     * @param text the content description of the icon
     * @param color the tint color
     */
    @Composable
    private fun renderIconText(
        icon: ImageVector,
        text: String,
        color: Color
    ) {
        // ColorFilter.tint recolors the vector to the one color that renderLabelIcon chose for the
        // icon type.
        Image(
            imageVector = icon,
            contentDescription = text,
            colorFilter = ColorFilter.tint(color)
        )
    }

    /**
     * Renders the data points side by side in a row.
     *
     * @param content the list card content
     */
    @Composable
    private fun renderPriceRows(content: CardContent.ListCardContent) {
        // Used when the summary measured narrower than 220 dp. SpaceAround spreads the data points
        // evenly across one row, each as a value above its caption. It has its own test tag, apart
        // from the stacked layout.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.medium)
                .background(MaterialTheme.customColors.cardSurface, CornerSize.Large.cornerShape)
                .padding(horizontal = MaterialTheme.spacing.large, vertical = MaterialTheme.spacing.medium)
                .fillMaxWidth()
                .testTag("Data Row"),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // Every row becomes its own column in a single horizontal line, and there is no
            // wrapping. Many data points share the width between them.
            content.rows.forEach { row ->
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Uses the same locale and span style as the stacked layout, so a value looks
                    // the same in either layout.
                    TextBlocks.NumericText(
                        value = row.value,
                        locale = Locale.UK,
                        symbolStyle = textStyle(),
                        amountStyle = textStyle()
                    )
                    // maxLines is 1, so a long caption is cut to one line and does not grow the
                    // row.
                    TextBlocks.BodyText(
                        text = row.label,
                        maxLines = 1,
                        style = MaterialTheme.typography.cardLabel
                    )
                }
            }
        }
    }

    /**
     * Renders a responsive card based on the measured width of a summary text.
     *
     * @param content the list card content
     */
    @Composable
    private fun renderResponsiveCard(content: CardContent.ListCardContent) {
        // Holds the measured pixel size of the summary text. It starts at 0 x 0, which means it
        // has not been measured yet.
        var textSize by remember { mutableStateOf(IntSize(0, 0)) }
        // Converts pixels to dp with the current density, so the 220 dp threshold means the same
        // on screens of any density.
        val width = with(LocalDensity.current) { textSize.width.toDp() }
        // the summary is laid out first so its width decides which layout is used
        val summary: @Composable () -> Unit = {
            Text(
                text = content.rows.take(3).joinToString(" ") { row ->
                    "${row.value}"
                },
                onTextLayout = { textSize = it.size }
            )
        }
        when {
            // Zero width means no layout has reported yet. The summary is shown, and its
            // onTextLayout writes the size into state, which triggers a recomposition. Once
            // measured, the summary is no longer composed, so the size stays fixed. For example,
            // values 12.5, 3.0 and 7.25 give the summary "12.5 3.0 7.25". Only the first three
            // rows are summarized, and each is shown with Double's default text.
            width == 0.dp -> summary()
            // A summary narrower than 220 dp shows the values side by side. A summary 220 dp or
            // wider shows the stacked list, which gives each value a full row.
            width < 220.dp -> renderPriceRows(content)
            else -> renderListCard(content)
        }
    }

    /**
     * Renders a title-description card.
     *
     * @param content the title-description content
     */
    @Composable
    private fun renderTitleDescription(content: CardContent.TitleDescriptionContent) {
        // Both texts get the same large start inset inside the shared surface, so their left edges
        // line up.
        renderSurface {
            TextBlocks.BodyText(
                text = content.title,
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.large,
                    bottom = MaterialTheme.spacing.extraSmall
                ),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.cardTitle
            )
            // Body typography sets the description apart from the title above it, which uses title
            // typography.
            TextBlocks.BodyText(
                text = content.description,
                modifier = Modifier.padding(start = MaterialTheme.spacing.large),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.cardBody
            )
        }
    }

    /**
     * Renders a description card.
     *
     * @param content the description content
     */
    @Composable
    private fun renderDescription(content: CardContent.DescriptionContent) {
        // Shares the rounded surface and margins with the other content types, so all content
        // bodies sit at the same offset under the header.
        renderSurface {
            // Wraps the single text in a Column inside the surface's own column.
            Column {
                // Uses the small description typography, the same style as the subtitle in the
                // two-line header.
                TextBlocks.BodyText(
                    text = content.description,
                    modifier = Modifier
                        .padding(start = MaterialTheme.spacing.large),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.cardDescription
                )
            }
        }
    }

}
