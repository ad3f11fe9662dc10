/*
 * Enumerates two product list kinds: ordinary products and previous quotes.
 */
package app.deeplink.registry

enum class ProductListType {
    PRODUCTS,
    PREVIOUS_QUOTES
}
