package app.core.mvp

/**
 * Marks what a [MvpViewModel] exposes for its screen to draw.
 */
interface UiState
