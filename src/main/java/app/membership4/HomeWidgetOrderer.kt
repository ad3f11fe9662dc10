/*
 * Pairs each home screen entry with its order item by matching widgetId to the entry key. It then
 * sorts the pairs by an effective order, which is promotedOrder for blocking widgets that have one
 * and standardOrder otherwise.
 */
package app.membership4

import app.content2.HomeOrderItem
import navigation2.ScreenEntryProvider.ScreenEntry
import javax.inject.Inject

class HomeWidgetOrderer @Inject constructor() {

    fun sortWidgetsByOrder(
        homeWidgets: List<ScreenEntry>,
        homeOrderItems: List<HomeOrderItem>
    ): List<WidgetWithOrder> {
        return homeWidgets.map { widget ->
            WidgetWithOrder(
                widget,
                homeOrderItems.first { it.widgetId == widget.key }
            )
        }.sortedWith(WidgetOrderComparator())
    }

    /**
     * Example: a blocking "money" widget sorts at 48, a non-blocking one at 50; equal values keep
     * their input order because sortedWith is stable.
     */
    class WidgetOrderComparator : Comparator<WidgetWithOrder> {
        override fun compare(
            first: WidgetWithOrder,
            second: WidgetWithOrder
        ): Int = compareValues(
            if (first.widget.isBlocking && first.order.promotedOrder != null) {
                first.order.promotedOrder
            } else {
                first.order.standardOrder
            },
            if (second.widget.isBlocking && second.order.promotedOrder != null) {
                second.order.promotedOrder
            } else {
                second.order.standardOrder
            },
        )
    }
}
