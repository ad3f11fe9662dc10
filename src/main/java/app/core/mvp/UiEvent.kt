package app.core.mvp

/**
 * Marks what a screen sends to its [MvpViewModel].
 */
interface UiEvent
