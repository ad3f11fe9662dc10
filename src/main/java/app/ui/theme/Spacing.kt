package app.ui.theme

import material.AppTheme

/**
 * Each read builds a new CtmSpacing with default values; these instances compare equal as data
 * classes.
 */
val AppTheme.spacing get() = CtmSpacing()
