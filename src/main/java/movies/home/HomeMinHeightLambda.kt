/*
 * Layout callback that converts each measured height from pixels to Dp and grows a shared
 * MutableState to the largest value seen, so the state never shrinks.
 */
package movies.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class HomeMinHeightLambda(
    private val density: Density,
    private val featuredWidth: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        trackMinimumHeight(coordinates)
    }

    // Keeps the largest value measured so far.
    fun trackMinimumHeight(it: LayoutCoordinates) {
        val newFeaturedWidth = with(density) { it.size.height.toDp() }
        // Equal or smaller heights leave the state untouched; for example, 120dp followed by 90dp
        // keeps 120dp.
        if (newFeaturedWidth > featuredWidth.value) {
            featuredWidth.value = newFeaturedWidth
        }
    }
}
