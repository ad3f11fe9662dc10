/*
 * Abstracts reading the user's font scale factor.
 */
package app.core2

interface FontScaleProvider {
    fun getFontScale(): Float
}
