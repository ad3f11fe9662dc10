package com.talmetec.services.feature.energy.showcase.ui

/**
 * What a showcase page's animations do when the pager settles.
 */
enum class PageAnimation {
    PLAY,
    RESET
}
