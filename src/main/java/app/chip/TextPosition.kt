package app.chip

/**
 * SheetContent uses this to position sheet titles and body text.
 */
enum class TextPosition {
    START, CENTRE, COLLAPSABLE
}
