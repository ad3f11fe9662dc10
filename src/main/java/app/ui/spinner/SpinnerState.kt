/*
 * Holds the spinner's dash count, trim range, rotation and progress as Compose state, written by
 * rememberSpinnerState.
 */
package app.ui.spinner

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class SpinnerState {
    var dashCount: Int by mutableStateOf(0)
    var trimStart: Float by mutableStateOf(0f)
    var trimEnd: Float by mutableStateOf(0f)
    var rotation: Float by mutableStateOf(0f)
    var progress: Float by mutableStateOf(0f)
}
