package com.talmetec.core.ui.base

/**
 * How a screen wants its toolbar: the plain style, or with its primary colours, back and cancel
 * buttons chosen.
 */
sealed class ScreenConfig {

    object ToolbarStyle : ScreenConfig()

    data class ScreenConfigOptions(
        val isPrimary: Boolean,
        val showBackButton: Boolean,
        val showCancelButton: Boolean
    ) : ScreenConfig()
}
