/*
 * Closed set of singleton banner states that double as UI events, so a when over them needs no
 * else branch.
 */
package home.di

import app.core.mvp.UiEvent

sealed class BannerStatus : UiEvent {
    object Hidden : BannerStatus()
    object Visible : BannerStatus()
    object Loading : BannerStatus()
    object Error : BannerStatus()
    object Empty : BannerStatus()
    object Dismissed : BannerStatus()
}
