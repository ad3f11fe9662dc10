/*
 * Sheet content is one of a closed set of variants: plain labels, labels with a button and its
 * click callback, a title with icon labels, a full-screen title with two button labels, or Hidden.
 * Each text variant carries a TextPosition for its body or title.
 */
package app.chip

import kotlin.Unit

sealed class SheetContent {
    data class Labels(val sheetTitle: String, val sheetBody: String, val sheetTextType: TextPosition) :
        SheetContent()

    data class LabelAndButton(
        val sheetTitle: String,
        val sheetBody: String,
        val sheetButtonText: String,
        val onButtonClicked: () -> Unit,
        val sheetTextType: TextPosition
    ) : SheetContent()

    data class IconLabels(
        val sheetTitle: String,
        val sheetTitleType: TextPosition,
        val iconLabel: List<IconLabel>
    ) : SheetContent()

    data class FullScreen(
        val sheetTitle: String, val sheetTitleType: TextPosition,
        val buttonLabel1: String, val buttonLabel2: String
    ) : SheetContent()

    /**
     * Hidden carries no data, so one shared instance stands for a hidden sheet.
     */
    object Hidden : SheetContent()
}
