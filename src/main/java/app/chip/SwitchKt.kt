/*
 * Draws a two-state switch that the user can flip by tapping or by dragging a circle sideways
 * across a rounded background. Taps go through toggleable and drags through swipeable, and both
 * only report the requested value through onCheckedChange. The circle moves to its new anchor once
 * the caller passes the new checked value back, which restarts the effects keyed on it. The
 * circle's horizontal position comes from the swipe offset, and its diameter comes from swipe
 * progress and the press state. Two helpers pick the fill, border and circle colors from the
 * theme, and the colors animate when they change.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.chip

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.ui.theme.contentAlpha as ctmAlpha
import app.ui.theme.extendedColors as ctmColors
import app.ui.theme.spacing as ctmSpacing
import kotlin.math.roundToInt

/**
 * The outer box is 52 by 32 dp, and both the background shape and the layout size use these
 * values.
 */
private val TrackWidth = 52.dp
private val TrackHeight = 32.dp
private val ThumbInset = 18.dp
private val ThumbSizeSmall = 16.dp
private val ThumbSize = 24.dp
/**
 * 24 minus 16 gives 8dp, the amount the circle's diameter changes between the unchecked and
 * checked rest sizes.
 */
private val ThumbTravel = ThumbSize - ThumbSizeSmall
private val IconSize = 20.dp

/**
 * Switch that can be toggled by clicking or by dragging it.
 *
 * @param checked Is the switch on or off
 * @param onCheckedChange Will be called when the user tries to change the switch state.
 * @param modifier modifier for the Layout
 * @param enabled enabled whether or not this switch will respond to input
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this Switch. You can create and pass in your own remembered
 * [MutableInteractionSource] if you want to observe [Interaction]s and customize the
 * appearance / behavior of this Switch in different [Interaction]s.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Swipes are only confirmed once the caller has updated `checked`
    val swipeableState = rememberSwipeableState(
        initialValue = checked,
        animationSpec = tween(),
        confirmStateChange = { it == checked }
    )
    // Swipe anchors are measured in pixels, so the 18dp travel is converted with the current
    // density, giving 36px at density 2.
    val thumbInsetPx = with(LocalDensity.current) { ThumbInset.toPx() }
    // Offset 0 maps to unchecked and the converted inset maps to checked. With the 0.3 fractional
    // threshold below, a drag must cover 30% of that span, 10.8px at density 2, to aim at the
    // other anchor.
    val anchors = mapOf(0f to false, thumbInsetPx to true)
    // Runs again whenever the caller supplies a new checked value, so taps and reported drags both
    // end with the circle animating to the anchor that matches it.
    LaunchedEffect(checked) {
        swipeableState.animateTo(checked)
    }

    // Drag interactions get their own source, so they are observed here without counting as
    // presses on the tap source that drives the ripple and the full-size circle.
    val swipeInteractionSource = remember { MutableInteractionSource() }
    // Keyed on checked so the collector is relaunched with the current value. Without this, the
    // comparison below would keep using the value from the first composition.
    LaunchedEffect(checked) {
        swipeInteractionSource.interactions.collect { interaction ->
            when (interaction) {
                // When a drag ends, snap back if the target is unchanged, otherwise report the toggle
                is DragInteraction.Stop -> {
                    // The comparison uses the checked value captured by this launch. Reporting the
                    // opposite value does not move the circle itself; it moves when checked
                    // changes and the animate effect above runs.
                    if (swipeableState.targetValue == checked) {
                        swipeableState.snapTo(checked)
                    } else onCheckedChange?.invoke(!checked)
                }
            }
        }
    }
    // While this is true, the circle is shown at its full 24dp size.
    val pressed by interactionSource.collectIsPressedAsState()
    // Full size while pressed, otherwise grows towards the checked side and shrinks towards the unchecked side
    val thumbOffset =
        if (pressed) ThumbSize
        else if (swipeableState.progress.to) ThumbSizeSmall + (ThumbTravel * swipeableState.progress.fraction)
        else ThumbSize - (ThumbTravel * swipeableState.progress.fraction)
    // The diameter animates toward the computed size. At rest checked, progress.to is true and
    // fraction is 1, giving 16+8 = 24dp. At rest unchecked, to is false and fraction is 1, giving
    // 24-8 = 16dp. Halfway toward checked gives 16+4 = 20dp.
    val animatedThumbOffset by animateDpAsState(targetValue = thumbOffset)

    // The tap and drag handlers sit on the same outer box. Taps are ignored while the swipe state
    // is animating, and child semantics merge into one node announced with the Switch role.
    Box(
        modifier = modifier.then(
            Modifier
                .size(TrackWidth, TrackHeight)
                .semantics(mergeDescendants = true) {}
                .toggleable(
                    value = checked,
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled && !swipeableState.isAnimationRunning,
                    role = Role.Switch,
                    onValueChange = { onCheckedChange?.invoke(!checked) }
                )
                .swipeable(
                    state = swipeableState,
                    anchors = anchors,
                    orientation = Orientation.Horizontal,
                    enabled = enabled,
                    interactionSource = swipeInteractionSource,
                    thresholds = { _, _ -> FractionalThreshold(0.3f) }
                )
                .testTag("SwitchMaterial3")
        ),
        contentAlignment = Alignment.CenterStart
    ) {
        // Drawn first, so it sits beneath the circle. It fills the whole 52 by 32 dp box, and
        // CircleShape on this non-square box rounds it to a pill.
        DrawThumb(
            modifier = Modifier.size(TrackWidth, TrackHeight).testTag("Thumb"),
            checked = checked,
            enabled = enabled
        )
        // The moving circle is drawn on top. Padding comes before size so the circle is inset from
        // the left edge. The offset comes after, so a drag shifts it horizontally by the swipe
        // offset in pixels. Its unbounded 20dp ripple follows the tap source.
        DrawTrack(
            modifier = Modifier
                .padding(start = 6.dp, end = MaterialTheme.ctmSpacing.medium)
                .size(animatedThumbOffset)
                .offset { IntOffset(swipeableState.offset.value.roundToInt(), 0) }
                .indication(interactionSource, rememberRipple(bounded = false, radius = IconSize))
                .testTag("Track"),
            checked = checked,
            enabled = enabled,
            pressed = pressed
        )
    }
}

@Composable
private  fun DrawTrack(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean,
    pressed: Boolean
) {
    // Paints the whole area given by the modifier as a circle in the animated color chosen by
    // trackColor.
    Box(modifier = modifier.background(trackColor(checked, enabled, pressed), CircleShape))
}

@Composable
private  fun DrawThumb(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean
) {
    // The first value is the fill and the second is the 2dp border drawn over it.
    val (thumbColor, borderColor) = thumbColors(checked, enabled)

    Box(
        modifier = modifier
            .background(thumbColor, CircleShape)
            .clip(CircleShape)
            .border(2.dp, borderColor, CircleShape)
    )

}

@Composable
private fun trackColor(
    checked: Boolean,
    enabled: Boolean,
    pressed: Boolean
):  Color
{
    // A press on an unchecked switch takes priority over the enabled check and gives
    // onSurfaceVariant.
    val color = if (pressed && !checked) {
        MaterialTheme.ctmColors.onSurfaceVariant
    } else if (checked) {
        if (enabled) MaterialTheme.colors.primary
        else MaterialTheme.colors.primaryVariant
    } else {
        if (enabled) MaterialTheme.ctmColors.outline
        else MaterialTheme.ctmColors.onSurfaceVariant.copy(alpha = MaterialTheme.ctmAlpha.disabledContainer)
    }
    // Fades from the previous color whenever the chosen color changes, so press, toggle and enable
    // changes all transition instead of jumping.
    return animateColorAsState(color).value
}

@Composable
private fun thumbColors(
    checked: Boolean,
    enabled: Boolean
): Pair<Color, Color> {
    val thumb: Color
    val track: Color
    if (checked) {
        // A disabled checked fill is composited over the surface color, which yields an opaque
        // color rather than a translucent one.
        thumb = if (enabled) MaterialTheme.colors.onPrimary
        else MaterialTheme.colors.onSurface.copy(alpha = MaterialTheme.ctmAlpha.disabled)
            .compositeOver(MaterialTheme.colors.surface)
        // When checked, the border matches the fill, so no separate outline shows.
        track = thumb
    } else if (enabled) {
        thumb = MaterialTheme.ctmColors.surfaceVariant
        track = MaterialTheme.ctmColors.outline
    } else {
        // When disabled and unchecked, the fill uses the disabledContainer alpha and the border
        // uses the disabled alpha, so both are translucent.
        thumb = MaterialTheme.ctmColors.surfaceVariant.copy(alpha = MaterialTheme.ctmAlpha.disabledContainer)
        track = MaterialTheme.colors.onSurface.copy(alpha = MaterialTheme.ctmAlpha.disabled)
    }
    // The order is fill then border, matching how DrawThumb destructures the pair.
    return Pair(thumb, track)
}
