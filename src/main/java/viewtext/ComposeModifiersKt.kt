/*
 * Compose Modifier helpers: one adds a fixed height only when it exceeds a threshold, the other
 * sets a semantics test tag with a fixed prefix.
 */
package viewtext

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height

private val defaultHeight = Dp(0f)

/**
 * With the 0.dp default, height 16.dp appends height(16.dp), while 0.dp or less returns the
 * modifier unchanged.
 */
fun Modifier.setMaximumHeightOrDefault(
    height: Dp,
    defaultValue: Dp = defaultHeight
): Modifier = if (height > defaultValue)
    then(Modifier.height(height))
else
    this

fun Modifier.testTag(
    tag: String
): Modifier {
    return semantics(mergeDescendants = false) {
        testTag = "com.talmetec.cinema:id/$tag"
    }
}
