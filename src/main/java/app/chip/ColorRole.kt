/*
 * Two color roles, Surface and Primary, as a closed set.
 */
package app.chip

enum class ColorRole { Surface, Primary }
