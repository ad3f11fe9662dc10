/*
 * Builds a suspend block that shows the given modal bottom sheet when launched in a coroutine
 * scope.
 */
package app.restaurant.details

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal fun awaitSheetStateLambda(sheetState: ModalBottomSheetState): suspend CoroutineScope.() -> Unit = {
    sheetState.show()
}
