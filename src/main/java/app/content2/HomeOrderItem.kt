/*
 * Pairs a widget id with a required standard position and an optional promoted one.
 */
package app.content2

data class HomeOrderItem(
    val widgetId: String,
    val standardOrder: Int,
    val promotedOrder: Int?
)
