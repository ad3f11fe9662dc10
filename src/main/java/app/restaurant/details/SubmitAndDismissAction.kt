/*
 * Puts a Labels sheet with start-aligned text into the sheet state, then calls onDismiss. A null
 * body becomes an empty string.
 */
package app.restaurant.details

import androidx.compose.runtime.MutableState
import app.chip.SheetContent
import app.chip.TextPosition
import kotlinx.coroutines.Job

fun submitAndDismissAction(title: String, body: String?, onDismiss: () -> Job, sheet: MutableState<SheetContent>) {
    sheet.assignSheetValue(SheetContent.Labels(
        title = title,
        body = body ?: "",
        textPosition = TextPosition.START
    ))
    onDismiss()
}
