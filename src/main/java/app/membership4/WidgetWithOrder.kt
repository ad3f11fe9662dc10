/*
 * Couples a home screen entry with the order item chosen for it.
 */
package app.membership4

import app.content2.HomeOrderItem
import navigation2.ScreenEntryProvider.ScreenEntry

data class WidgetWithOrder(
    val widget: ScreenEntry,
    val order: HomeOrderItem
)
