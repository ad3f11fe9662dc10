package app.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.chip.ChipData
import app.chip.StatusChip
import app.card.ImageCard.CardArrangement
import app.card.ImageCard.CardImageSource
import app.card.ImageCard.CardSize
import app.card.ImageCard.CardStyle
import app.card.ImageCard.ImageShape
import app.ui.theme.titleMedium as cardTitle
import app.ui.theme.extendedColors
import app.ui.theme.spacing
import com.google.accompanist.flowlayout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import app.chip.TextBlocks
import app.ui.theme.bodySmall as cardSubtitle
import app.ui.theme.spacing as ctmSpacing

/**
 * Image card with chips; the content layout follows the card orientation.
 */
@Composable
fun ImageChipCard(
    modifier: Modifier,
    title: String,
    subtitle: String?,
    maxLines: Int,
    imageSource: CardImageSource,
    chips: List<ChipData>,
    cardSize: CardSize,
    arrangement: CardArrangement,
    cardStyle: CardStyle,
    linkTextStyle: ColorFilter?,
    onClick: (() -> Unit)?,
    shape: ImageShape,
) {
    val cardOrientation = arrangement
    // The size modifier is applied for every size; small sizes get their fixed width and others
    // are capped. A small card in Horizontal orientation is capped at 420dp instead of getting its fixed
    // width.
    BoxWithConstraints(
        modifier = Modifier.sizedModifier(cardSize, cardOrientation)
    ) {
        CardSurface(
            modifier = modifier,
            onClick = onClick,
            cardStyle = cardStyle,
        ) {
            // Layout selection based on orientation; content gets the available width
            when (cardOrientation) {
                CardArrangement.Vertical -> SizedCard(
                    title = title,
                    subtitle = subtitle,
                    maxLines = maxLines,
                    imageSource = imageSource,
                    chips = chips,
                    cardSize = cardSize,
                    imageHeight = maxWidth,
                    contentColors = linkTextStyle,
                    imageShape = shape,
                )

                CardArrangement.Horizontal -> ChipCardContent(
                    title = title,
                    subtitle = subtitle,
                    maxLines = maxLines,
                    imageSource = imageSource,
                    chips = chips,
                    imageWidth = maxWidth.value,
                    linkTextStyle = linkTextStyle,
                    imageShape = shape,
                )

                CardArrangement.HorizontalCentered -> {
                    // These arguments are positional, so their order must match the parameter
                    // order of ImageCard2.
                    ImageCard2(title, subtitle, maxLines, imageSource, chips, maxWidth, contentColors = linkTextStyle, shape)
                }
            }
        }
    }
}

@Composable
fun ChipRow(modifier: Modifier = Modifier, chips: List<ChipData>) =
    FlowRow(
        modifier = modifier,
        mainAxisSpacing = MaterialTheme.spacing.small
    ) {
        // An empty list renders an empty FlowRow.
        chips.forEach { chip ->
            StatusChip.Chip(
                label = chip.label,
                severity = chip.chipStatus,
                enabled = chip.enabled,
                dismissable = chip.clearActionEnabled,
                icon = chip.icon,
            )
        }
    }

/**
 * Material-style simple card with icon + title.
 */
@Composable
fun IconTitleCard(
    title: String,
    imageVector: ImageVector,
    imageContentDescription: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
    cardStyle: CardStyle,
    contentColors: ColorFilter?
) {
    CardSurface(
        modifier = Modifier.then(modifier),
        onClick = onClick,
        cardStyle = cardStyle,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentColors draws the vector with its own colours.
            Image(
                imageVector = imageVector,
                contentDescription = imageContentDescription,
                modifier = Modifier.size(36.dp),
                colorFilter = contentColors,
            )

            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // With an empty title the box stays empty but still fills the remaining space.
                if (title.isNotEmpty())
                    TextBlocks.BodyText(
                        title,
                        Modifier
                            .align(Alignment.Center)
                            .padding(MaterialTheme.spacing.medium),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.cardTitle,
                    )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CardSurface(
    modifier: Modifier,
    onClick: (() -> Unit)?,
    cardStyle: CardStyle,
    content: @Composable () -> Unit
) {
    // Base card style info
    val base = styleFor(cardStyle)

    Card(
        modifier = modifier.testTag("Card"),
        onClick = remember(onClick) { { onClick?.invoke() } },
        shape = base.shape,
        backgroundColor = base.backgroundColor,
        contentColor = base.contentColor,
        border = base.border,
        elevation = base.elevation,
        content = content
    )

}


// Horizontal cards and non-small sizes are capped in width; small sizes get their fixed width
private fun Modifier.sizedModifier(
    cardSize: CardSize,
    cardOrientation: CardArrangement
): Modifier {
    val maxCardWidth = 420.dp

    // Horizontal is checked first, so it takes precedence over a small size's fixed width.
    return if (cardOrientation == CardArrangement.Horizontal)
        this.then(Modifier.widthIn(0.dp, maxCardWidth))
    else if (cardSize is CardSize.SmallSize)
        this.then(Modifier.width(cardSize.width))
    else if (cardSize is CardSize.WideSize)
        this.then(Modifier.widthIn(0.dp, maxCardWidth))
    else
        this.then(Modifier.widthIn(0.dp, maxCardWidth))
}

@Composable
private fun styleFor(cardStyle: CardStyle): Style {
    val borderWidth = 1.dp
    // The outline uses the same colour as the Filled background.
    val outline = BorderStroke(borderWidth, MaterialTheme.extendedColors.surfaceVariant)
    // Only outlined cards draw a border
    val border = when (cardStyle) {
        CardStyle.Outlined -> outline
        else -> null
    }
    // There is no else branch, so adding a CardStyle value fails to compile until a color is
    // chosen here and in contentColor.
    val backgroundColor = when (cardStyle) {
        CardStyle.Outlined -> MaterialTheme.colors.surface
        CardStyle.Filled -> MaterialTheme.extendedColors.surfaceVariant
        CardStyle.Elevated -> MaterialTheme.extendedColors.surfaceContainer
    }
    val contentColor = when (cardStyle) {
        CardStyle.Outlined -> MaterialTheme.colors.onSurface
        CardStyle.Filled -> MaterialTheme.extendedColors.onSurfaceVariant
        CardStyle.Elevated -> MaterialTheme.colors.onSurface
    }
    val elevation = when (cardStyle) {
        // Only Elevated cards cast a shadow; Outlined and Filled stay flat.
        CardStyle.Elevated -> 4.dp
        else -> 0.dp
    }
    // All styles share 16dp rounded corners.
    return Style(RoundedCornerShape(16.dp), border, backgroundColor, contentColor, elevation)
}

/**
 * What styleFor picks for a card style: the Card's shape, border, colours and elevation.
 */
private data class Style(
    val shape: Shape,
    val border: BorderStroke?,
    val backgroundColor: Color,
    val contentColor: Color,
    val elevation: Dp,
)

/**
 * Image card with chips.
 *
 * Layout:
 * - Image on the left, clipped to the given shape
 * - Column to its right with the title, the subtitle and the chips
 *
 * @param title Card title
 * @param subtitle Optional subtitle, shown as empty text when null
 * @param maxLines Maximum lines for subtitle
 * @param imageSource Source of the image on the left
 * @param chips List of chips with text and colors
 * @param imageWidth Width value in dp; the image size is derived from it
 * @param linkTextStyle Optional link/tag style passed to the image
 * @param imageShape Corner shape of the image
 */
@Composable
fun ChipCardContent(
    title: String,
    subtitle: String?,
    maxLines: Int,
    imageSource: ImageCard.CardImageSource,
    chips: List<ChipData>,
    imageWidth: Float,
    linkTextStyle: ColorFilter?,
    imageShape: ImageCard.ImageShape
) {
    // For example, an imageWidth of 300f gives about 90.dp. The value is used for both sides of
    // the image.
    val imageHeight = (imageWidth / 3.3333333f).dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.ctmSpacing.large)
    ) {
        // size() sets width and height together, so the image is always square. Clipping comes
        // after sizing so the shape is applied to the sized bounds.
        RemoteImage(
            imageSource,
            Modifier
                .size(imageHeight)
                .clip(imageShape.shape),
            linkTextStyle
        )
        // Inside the Row, fillMaxWidth takes the width left over after the image and the start
        // padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = MaterialTheme.ctmSpacing.large)
        ) {
            TextBlocks.BodyText(
                text = title,
                modifier = Modifier.padding(),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.cardTitle
            )
            // A null subtitle becomes "", so this block and its top padding are always composed.
            TextBlocks.BodyText(
                text = subtitle ?: "",
                modifier = Modifier.padding(top = MaterialTheme.ctmSpacing.small),
                color = MaterialTheme.colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = MaterialTheme.typography.cardSubtitle
            )
            // The chip list is passed even when it is empty.
            ChipRow(
                Modifier.padding(top = MaterialTheme.ctmSpacing.small),
                chips
            )
        }
    }
}
