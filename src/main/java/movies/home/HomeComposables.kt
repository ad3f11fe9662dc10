/*
 * Holds one reusable composable lambda that draws a full-width expand-more vector icon tinted with
 * the theme's primary colour.
 */
package movies.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

object HomeComposables {
    val iconComposable: @Composable (String) -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_expand_more),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
        )
    }
}
