package app.chip

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One row of an icon-list sheet (SheetContent.IconLabels): the icon and the text beside it.
 */
data class IconLabel(val icon: ImageVector, val label: String)
