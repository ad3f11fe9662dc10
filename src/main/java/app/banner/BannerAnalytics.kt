package app.banner

/**
 * Tracks taps on the home banner.
 */
interface BannerAnalytics {
    fun onBannerClick()
}
