/*
 * Models the two kinds of product-list entry, a regular product and a show-more entry, each with a
 * title, an icon Int and a Journey. Because the class is sealed, a when over Product can cover
 * both cases without an else.
 */
package app.alnotix

import app.productlist.Journey

sealed class Product(
    open val title: String,
    open val icon: Int,
    open val journeyConfiguration: Journey,
) {

    data class ProductItem(
        override val title: String,
        override val icon: Int,
        override val journeyConfiguration: Journey
    ) : Product(title, icon, journeyConfiguration) {
        /**
         * Replaces the generated data-class string so it prints the label Product rather than
         * ProductItem.
         */
        override fun toString(): String =
            "Product(title=$title, icon=$icon, journeyConfiguration=$journeyConfiguration)"
    }

    data class ShowMoreItem(
        override val title: String,
        override val icon: Int,
        override val journeyConfiguration: Journey
    ) : Product(title, icon, journeyConfiguration) {
        override fun toString(): String =
            "ShowMore(title=$title, icon=$icon, journeyConfiguration=$journeyConfiguration)"
    }
}
