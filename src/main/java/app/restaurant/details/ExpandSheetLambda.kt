/*
 * Builds a suspend block that animates the given modal bottom sheet all the way to its expanded
 * state when run in a coroutine scope.
 */
package app.restaurant.details

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal fun expandSheetLambda(sheetState: ModalBottomSheetState): suspend CoroutineScope.() -> Unit = {
    sheetState.animateTo(ModalBottomSheetValue.Expanded)
}
