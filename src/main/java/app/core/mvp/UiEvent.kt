package app.core.mvp

/**
 * Marks what a screen sends to its [MelreMexViewModel].
 */
interface UiEvent
