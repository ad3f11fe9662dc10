package app.membership4

import app.content2.HomeOrderItem
import javax.inject.Inject
import navigation2.ScreenEntryProvider.ScreenEntry

/**
 * Sorts and filters home screen widgets based on the user's saved order.
 *
 * This class applies the saved widget order to a list of home screen
 * widgets in two steps:
 *
 * 1. **ID matching** — the saved [HomeOrderItem] list is used to pick
 *    the corresponding [ScreenEntry] objects from the given widgets,
 *    discarding any widgets whose IDs are not present in the saved order.
 *
 * 2. **Ordering** — [HomeWidgetOrderer] orders the matched widgets using
 *    the saved order items to produce the final list.
 *
 */

class HomeWidgetSorter @Inject constructor(
    private val getHomeOrderItemsUseCase: HomeOrderUseCase,
    private val sortedWidgetMapper: HomeWidgetOrderer,
) {
    /**
     * Sorts the list of home widgets based on the saved order.
     *
     * 1. It filters the widgets to include only those present in the saved order items.
     * 2. It then orders the matched widgets using the saved order items.
     *
     * @param allHomeWidgets A list of all available home screen entry items.
     * @return A new list of [ScreenEntry] sorted according to the saved order.
     */
    suspend fun sortWidgets(allHomeWidgets: List<ScreenEntry>): List<ScreenEntry> {
        return getHomeOrderItemsUseCase.loadOrderItems().let { homeOrderItem ->
            return matchWidgetsToOrder(allHomeWidgets, homeOrderItem).run {
                // The result is each sorted item's widget, not the matched entry objects
                // themselves.
                sortedWidgetMapper.sortWidgetsByOrder(this, homeOrderItem).map { item -> item.widget }
            }
        }
    }

    /**
     * Matches widgets to the ordered IDs and returns them in the same order.
     */
    private fun matchWidgetsToOrder(
        widgets: List<ScreenEntry>,
        homeOrderItems: List<HomeOrderItem>,
    ): List<ScreenEntry> {
        // The saved order drives this. Saved ids [b, x, a] with widgets [a, b] give [b, a]; x has
        // no widget and is dropped. If two widgets share a key, only the first is ever picked.
        return homeOrderItems.mapNotNull { homeOrderItem ->
            widgets.find { widget -> widget.key == homeOrderItem.widgetId }
        }
    }

}
