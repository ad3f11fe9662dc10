/*
 * Renders a bounded integer counter: an outlined row with a minus button, the current value and a
 * plus button. The value lives in saveable state inside Content, so it survives recreation and
 * ignores later changes to initialCount once created. Each tap changes the value by one and then
 * reports the new value to the matching callback. Bounds are kept only by disabling the button
 * whose step would cross minCount or maxCount, which also switches that icon's tint.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.chip

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.ui.theme.titleMedium as counterValue
import app.ui.theme.spacing as ctmSpacing
import app.ui.theme.extendedColors

/**
 * Step counter with a decrement and an increment button around the current value.
 */
object StepCounter {

    /**
     * Corner radius of the outline and the buttons.
     */
    private val spacing = 20.dp

    /**
     * Shape of the counter outline.
     */
    private val contentPadding = RoundedCornerShape(spacing)

    /**
     * Shape of the decrement button, rounded on the start side.
     */
    private val buttonPadding = RoundedCornerShape(topStart = spacing, bottomStart = spacing)

    /**
     * Shape of the increment button, rounded on the end side.
     */
    private val iconPadding = RoundedCornerShape(topEnd = spacing, bottomEnd = spacing)

    /**
     * Modifier for the button icons.
     */
    private val counterModifier = Modifier
        .padding(MaterialTheme.ctmSpacing.small)
        .size(28.dp)

    /**
     * Content for the component. The value stays between [minCount] and [maxCount];
     * it starts at [initialCount], or at [minCount] when none is given.
     */
    @Composable
    fun Content(
        maxCount: Int,
        modifier: Modifier = Modifier,
        incrementClicked: (Int) -> Unit,
        decrementClicked: (Int) -> Unit,
        initialCount: Int? = null,
        minCount: Int = 0,
    ) {
        // Saved across configuration changes with no key, so the starting value is read only on
        // first composition; with initialCount null and minCount 0 the count starts at 0.
        var count by rememberSaveable { mutableStateOf(initialCount ?: minCount) }

        // Supplies NoRippleTheme as LocalRippleTheme to everything inside, including the two
        // clickable boxes.
        CompositionLocalProvider(
            LocalRippleTheme provides NoRippleTheme,
        ) {
            // The border uses the fully rounded contentPadding shape, while the button boxes clip
            // to half-rounded shapes so their touch areas match the outline's two ends.
            Row(
                modifier = modifier
                    .border(
                        width = 2.dp,
                        color = MaterialTheme.colors.primary,
                        shape = contentPadding,
                    )
                    .semantics {
                        // Recomputed on every recomposition, so assistive services read the
                        // updated value after each tap.
                        contentDescription = "Step counter current value is $count"
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // Both flags are derived from the current count on each recomposition; with
                // minCount 0, maxCount 3 and count 3, decrement is enabled and increment is
                // disabled.
                val canDecrement = count > minCount
                val canIncrement = count < maxCount

                Box(
                    modifier = Modifier
                        .clip(buttonPadding)
                        .clickable(enabled = canDecrement) {
                            // The state changes before the callback runs, so decrementClicked
                            // receives the new value: from 2 it is called with 1.
                            count -= 1
                            decrementClicked(count)
                        },
                ) {
                    Icon(
                        imageVector = Icons.Filled.Remove,
                        contentDescription = stringResource(R.string.step_counter_decrement),
                        modifier = counterModifier,
                        tint = if (canDecrement) {
                            MaterialTheme.colors.primary
                        } else {
                            // This tint shows once count equals minCount and the box is not
                            // clickable.
                            MaterialTheme.extendedColors.disabled
                        },
                    )
                }

                // The fixed 32dp width centres the value and keeps the row's width from depending
                // on how many digits are shown.
                TextComponents.body.Content(
                    text = count.toString(),
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .width(32.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.counterValue,
                )

                Box(
                    modifier = Modifier
                        .clip(iconPadding)
                        .clickable(enabled = canIncrement) {
                            // Same order as decrement: tapping three times from 0 with maxCount 3
                            // calls incrementClicked with 1, 2, then 3, after which this button
                            // disables.
                            count += 1
                            incrementClicked(count)
                        },
                ) {
                    Icon(
                        imageVector = Icons.Filled.Add,
                        contentDescription = stringResource(R.string.step_counter_increment),
                        modifier = counterModifier,
                        tint = if (canIncrement) {
                            MaterialTheme.colors.primary
                        } else {
                            // This tint shows once count reaches maxCount.
                            MaterialTheme.extendedColors.disabled
                        },
                    )
                }
            }
        }
    }
}
