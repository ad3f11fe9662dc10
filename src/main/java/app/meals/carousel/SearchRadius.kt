/*
 * Holds a radius value, which defaults to 0.00005f when none is given.
 */
package app.meals.carousel

class SearchRadius(private val radius: Float = 0.00005f)
