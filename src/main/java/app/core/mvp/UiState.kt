package app.core.mvp

/**
 * Marks what a [MelreMexViewModel] exposes for its screen to draw.
 */
interface UiState
