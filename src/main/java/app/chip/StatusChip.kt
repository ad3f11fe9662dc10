/*
 * Draws a Material chip colored by severity, with a label, an optional leading icon and an
 * optional close icon. It can be clicked, and a dismissable chip hides itself after a click. Chip
 * gets its colors from the private severity helpers, which feed chipColors to build one ChipColors
 * with shared disabled colors. Visibility lives in saveable state inside AnimatedVisibility. Both
 * the touch click and the accessibility click run the caller's callback and then clear that state
 * if the chip is dismissable.
 */
package app.chip

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ChipColors
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.interaction.NoInteractionSource
import app.ui.theme.extendedColors
import app.ui.theme.labelBoldLarge
import app.ui.theme.spacing
import androidx.compose.material.Chip as MaterialChip

/**
 * The opt-in covers the Material Chip used below, which the library marks as experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
object StatusChip {

    /**
     * A null onClick makes the chip inert: it gets no button role and no accessibility action, and
     * clicks do nothing. Such a chip never dismisses, even with dismissable set to true.
     */
    @Composable
    fun Chip(
        label: String,
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
        icon: IconSource = IconSource.EmptyIcon,
        enabled: Boolean = true,
        dismissable: Boolean = false,
        severity: Severity = Severity.Warning
    ) {
        // Clickable chips get a real interaction source, others a default one
        val interactionSource = remember {
            if (onClick != null) MutableInteractionSource() else NoInteractionSource()
        }

        // Info gives the info container with onSurface label and icon colors. Warning gives the
        // warning container with onWarning for both.
        val colors = chipColors(
            containerColor = iconColor(severity),
            labelColor = contentColor(severity),
            leadingIconColor = borderColor(severity)
        )

        val iconSize = 24.dp

        // Cleared when a dismissable chip is clicked
        var show by rememberSaveable { mutableStateOf(true) }

        // Once show is false the chip animates out and stays hidden. Because the state is
        // saveable, a dismissed chip stays hidden after the screen is recreated, for example on
        // rotation.
        AnimatedVisibility(visible = show) {
            MaterialChip(
                modifier = modifier
                    .testTag("Chip")
                    .clearAndSetSemantics {
                        contentDescription = label
                        if (onClick != null) {
                            role = Role.Button
                            if (!enabled) disabled()
                            // The action returns enabled, so a disabled chip reports the click as
                            // not handled. A null label keeps the default action label.
                            onClick(
                                action = {
                                    if (enabled) {
                                        onClick.invoke()
                                        // This repeats the touch path below, so an accessibility
                                        // click dismisses the chip the same way a tap does.
                                        if (dismissable) show = false
                                    }
                                    enabled
                                },
                                label = null
                            )
                        }
                    },
                onClick = {
                    if (onClick != null) {
                        // A disabled chip never reaches this, because enabled is also passed to
                        // MaterialChip.
                        onClick.invoke()
                        if (dismissable) show = false
                    }
                },
                enabled = enabled,
                leadingIcon = {
                    when (icon) {

                        is IconSource.Vector -> {
                            Icon(
                                imageVector = icon.imageVector,
                                contentDescription = "",
                                modifier = Modifier.size(iconSize)
                            )
                        }

                        is IconSource.ImageResource -> {
                            // The leading icon is loaded from a vector drawable resource id.
                            Icon(
                                imageVector = ImageVector.vectorResource(icon.imageRes),
                                contentDescription = "",
                                modifier = Modifier.size(iconSize)
                            )
                        }

                        // EmptyIcon is matched as a single object and leaves the leading slot
                        // empty, although the slot lambda is still supplied.
                        IconSource.EmptyIcon -> {
                            // No icon to display
                        }
                    }
                },
                colors = colors,
                interactionSource = interactionSource,
                content = {
                    TextBlocks
                        .BodyText(
                            text = label,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelBoldLarge
                        )

                    if (dismissable && onClick != null) {
                        // The close icon appears only when a click can actually dismiss the chip,
                        // which means dismissable is true and onClick is not null. This spacer
                        // keeps it apart from the label.
                        Spacer(
                            modifier = Modifier
                                .width(MaterialTheme.spacing.small)
                        )

                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = "",
                            modifier = Modifier
                                .size(iconSize),
                            tint = if (enabled) {
                                // The tint follows only enabled. The disabled colour is the same
                                // disabledContent that chipColors sets for disabled content.
                                MaterialTheme.extendedColors.onWarning
                            } else {
                                MaterialTheme.extendedColors.disabledContent
                            }
                        )
                    }
                }
            )
        }

    }

    /**
     * These three when expressions have no else branch, so they cover every Severity value. A new
     * value needs a branch in each helper.
     */
    @Composable
    private fun iconColor(severity: Severity) = when (severity) {
        Severity.Info -> MaterialTheme.extendedColors.info
        Severity.Warning -> MaterialTheme.extendedColors.warning
    }

    @Composable
    private fun contentColor(severity: Severity) = when (severity) {
        Severity.Info -> MaterialTheme.colors.onSurface
        Severity.Warning -> MaterialTheme.extendedColors.onWarning
    }

    /**
     * This value is passed as the leading icon color.
     */
    @Composable
    private fun borderColor(severity: Severity) = when (severity) {
        Severity.Info -> MaterialTheme.colors.onSurface
        Severity.Warning -> MaterialTheme.extendedColors.onWarning
    }

    @Composable
    private fun chipColors(
        containerColor: Color,
        labelColor: Color,
        leadingIconColor: Color
    ): ChipColors {
        // Disabled content and disabled leading icon share disabledContent. The disabled
        // background is left to the ChipDefaults default.
        return ChipDefaults
            .chipColors(
                backgroundColor = containerColor,
                contentColor = labelColor,
                leadingIconContentColor = leadingIconColor,
                disabledContentColor = MaterialTheme.extendedColors.disabledContent,
                disabledLeadingIconContentColor = MaterialTheme.extendedColors.disabledContent
            )
    }
}
