/*
 * Tells whether the map shows the home view or search results.
 */
package app.meals.map

enum class MapMode {

  HOME, PLACES_SEARCH_RESULTS

}
