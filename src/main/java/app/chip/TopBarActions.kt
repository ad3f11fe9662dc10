/*
 * Draws a Material top app bar whose colors come from a color role and whose layout comes from a
 * size. TopBar resolves a background color and a matching content color, then hands everything to
 * drawSmallItem (one row with the title in the middle) or drawMediumItem (a button row with the
 * title below it). Both layouts draw the trailing actions through buildActionItems, which calls
 * drawActionButton once per item. drawActionButton picks how to draw the icon from the ImageSource
 * variant, and it sets accessibility semantics from which of onClick and contentDescription are
 * present.
 */
package app.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import app.interaction.NoInteractionSource
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.text.TextStyle
import app.ui.theme.titleLargeBold as largeTitle
import app.ui.theme.spacing

/**
 * Stateless holder for the public TopBar entry point and its private drawing helpers.
 */
object TopBarActions {

    /**
     * Describes one icon button; the default icon is the filled back arrow. A null onClick makes
     * the button non-interactive, which changes both its interaction source and its semantics in
     * drawActionButton.
     */
    class ActionItem(
        val icon: ImageSource = ImageSource.VectorContent(Icons.Filled.ArrowBack),
        val contentDescription: String? = null,
        val onClick: (() -> Unit)?
    )

    /**
     * item becomes the leading navigation button and items become the trailing actions in list
     * order. Medium and Large share one layout and differ only in title style and in the value
     * passed as elevation, which is used as the title's top padding.
     */
    @Composable
    fun TopBar(
        label: String,
        modifier: Modifier = Modifier,
        type: ColorRole = ColorRole.Surface,
        size: ButtonSize = ButtonSize.Small,
        onClick: (() -> Unit)? = null,
        item: ActionItem? = null,
        items: List<ActionItem> = emptyList()
    ) {
        /**
         * The content color is the "on" color of the same role, so text and tinted vector icons
         * contrast with the background.
         */
        val backgroundColor = getBackgroundColor(type)
        val contentColor = getIconColor(type)

        when (size) {
            ButtonSize.Small -> drawSmallItem(
                label = label,
                modifier = modifier,
                onClick = onClick,
                navigationItem = item,
                items = items,
                containerColor = backgroundColor,
                contentColor = contentColor
            )

            ButtonSize.Medium -> drawMediumItem(
                label = label,
                modifier = modifier,
                onClick = onClick,
                navigationItem = item,
                items = items,
                elevation = 4.dp,
                textStyle = MaterialTheme.typography.h6,
                backgroundColor = backgroundColor,
                contentColor = contentColor
            )

            // Large passes 48.dp against Medium's 4.dp, so its title sits 44.dp lower under the
            // button row.
            ButtonSize.Large -> drawMediumItem(
                label = label,
                modifier = modifier,
                onClick = onClick,
                navigationItem = item,
                items = items,
                elevation = 48.dp,
                textStyle = MaterialTheme.typography.largeTitle,
                backgroundColor = backgroundColor,
                contentColor = contentColor
            )

            else -> {}
        }
    }

    /**
     * modifier here goes on the title box inside the bar, not on the bar itself, unlike
     * drawMediumItem, which applies it to the outer Column.
     */
    @Composable
    private fun drawSmallItem(
        label: String,
        modifier: Modifier,
        onClick: (() -> Unit)?,
        navigationItem: ActionItem?,
        items: List<ActionItem>,
        containerColor: Color,
        contentColor: Color
    ) {

        TopAppBar(
            title = {
                Box(
                    modifier = clickable(modifier.fillMaxSize(), onClick),
                    contentAlignment = Alignment.Center
                ) {
                    // The title is kept to a single line and truncated with an ellipsis.
                    TextBlocks.BodyText(
                        text = label,
                        color = contentColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.h6
                    )
                }
            },
            navigationIcon = if (navigationItem != null) {
                { drawActionButton(navigationItem, contentColor) }
            } else {
                // Passing null instead of an empty lambda lets TopAppBar lay out the title without
                // a navigation icon slot.
                null
            },
            actions = buildActionItems(items, contentColor),
            backgroundColor = containerColor,
            elevation = defaultSize
        )
    }

    /**
     * Stacks a bar row holding the navigation and action buttons above a separate title block of
     * up to two lines. The background is set on the Column so the title area matches the bar
     * color.
     */
    @Composable
    private fun drawMediumItem(
        label: String,
        modifier: Modifier,
        onClick: (() -> Unit)?,
        navigationItem: ActionItem?,
        items: List<ActionItem>,
        elevation: Dp,
        textStyle: TextStyle,
        backgroundColor: Color,
        contentColor: Color
    ) {

        Column(modifier = modifier.background(backgroundColor)) {
            TopAppBar(
                backgroundColor = backgroundColor,
                elevation = defaultSize
            ) {
                // The two branches differ only in the first child of the SpaceBetween row: a 1.dp
                // spacer or the navigation button.
                if (navigationItem == null) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Keeps the actions at the end when there is no navigation item
                        Spacer(Modifier.size(1.dp))
                        // Every action button shares this inner Row, so SpaceBetween pushes the
                        // whole group to the end.
                        Row(
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top,
                            content = buildActionItems(items, contentColor)
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        drawActionButton(navigationItem, contentColor)
                        Row(
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top,
                            content = buildActionItems(items, contentColor)
                        )
                    }
                }
            }

            // onClick belongs to the title block only; the buttons above keep their own handlers.
            Box(modifier = clickable(Modifier, onClick)) {
                TextBlocks.BodyText(
                    text = label,
                    modifier = Modifier.fillMaxWidth().padding(
                        start = MaterialTheme.spacing.medium,
                        top = elevation,
                        end = 12.dp,
                        bottom = MaterialTheme.spacing.medium
                    ),
                    color = contentColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = textStyle
                )
            }
        }
    }

    /**
     * Returns a RowScope lambda so the same builder can fill TopAppBar's actions slot or an inner
     * Row. The list from map is discarded; only the drawing side effect counts.
     */
    @Composable
    private fun buildActionItems(
        items: List<ActionItem>,
        contentColor: Color
    ): @Composable RowScope.() -> Unit =
        {

            items.map { item ->
                drawActionButton(item, contentColor)
            }
        }

    /**
     * Maps the role to the theme's surface or primary color.
     */
    @Composable
    private fun getBackgroundColor(type: ColorRole): Color =
        when (type) {
            ColorRole.Surface -> MaterialTheme.colors.surface
            ColorRole.Primary -> MaterialTheme.colors.primary
        }

    /**
     * Gives the foreground color paired with getBackgroundColor for the same role.
     */
    @Composable
    private fun getIconColor(type: ColorRole): Color =
        when (type) {
            ColorRole.Surface -> MaterialTheme.colors.onSurface
            ColorRole.Primary -> MaterialTheme.colors.onPrimary
        }

    @Composable
    private fun drawActionButton(item: ActionItem, contentColor: Color) {
        // Bitmaps are drawn at 32.dp with Color.Unspecified so they keep their own colors; vectors
        // are drawn at 24.dp and tinted with contentColor. Any other ImageSource variant draws
        // nothing.
        val iconContent: @Composable () -> Unit = {

            when (val icon = item.icon) {
                is ImageSource.BitmapContent -> {
                    Icon(
                        bitmap = icon.imageBitmap,
                        contentDescription = item.contentDescription,
                        modifier = Modifier.size(32.dp),
                        tint = Color.Unspecified
                    )
                }

                is ImageSource.VectorContent -> {
                    Icon(
                        imageVector = icon.imageVector,
                        contentDescription = item.contentDescription,
                        modifier = Modifier.size(24.dp),
                        tint = contentColor
                    )
                }

                else -> {}
            }
        }

        // The source is picked once and remembered for this call site. Items without onClick get
        // NoInteractionSource instead of a fresh MutableInteractionSource.
        val interactionSource: MutableInteractionSource = remember {
            if (item.onClick != null) MutableInteractionSource() else NoInteractionSource()
        }

        IconButton(
            // The button is exposed to accessibility services as a single node
            modifier = Modifier.clearAndSetSemantics {
                // No handler and no description: the node gets an empty description. Description
                // but no handler: it gets the description and no role. Both present: it gets the
                // Button role, the description and a click action. A handler without a description
                // sets nothing.
                if (item.onClick == null && item.contentDescription == null) {
                    contentDescription = ""
                } else if (item.onClick == null && item.contentDescription != null) {
                    contentDescription = item.contentDescription
                } else if (item.onClick != null && item.contentDescription != null) {
                    role = Role.Button
                    contentDescription = item.contentDescription
                    onClick {
                        item.onClick.invoke()
                        // Returning true reports that the accessibility click was handled.
                        true
                    }
                }
            },
            onClick = { item.onClick?.invoke() },
            interactionSource = interactionSource
        ) {
            iconContent()
        }
    }
}
