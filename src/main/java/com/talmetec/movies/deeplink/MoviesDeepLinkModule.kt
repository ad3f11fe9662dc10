/*
 * Maps each movies link pattern to an intent from DeepLinkUtils.createIntent, tagged with the
 * ScreenDestination the receiving screen should open. The dispatcher puts the values of
 * placeholders such as cinema-id and movie-id into extras, so the methods only pass them on.
 * JvmStatic makes each one a real static method on the object's class, the form the dispatcher
 * calls. Adding a link means adding a method with its pattern and destination here.
 */
package com.talmetec.movies.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.deeplink2.DeepLinkUtils
import com.airbnb.deeplinkdispatch.DeepLink
import com.airbnb.deeplinkdispatch.DeepLinkModule
import deeplink.ScreenDestination
import kotlin.jvm.JvmStatic

/**
 * The movies links of MoviesDeepLinkRegistry; each hands its ScreenDestination to the receiving
 * screen, where MoviesNavigation's gate routes it.
 */
@DeepLinkModule
object MoviesDeepLinkModule {

    /**
     * The showtimes pattern has one more segment than the cinema details pattern, so the two never
     * match the same link.
     */
    @JvmStatic
    @DeepLink("sampleapp://films.example/cinema/{cinema-id}/showtimes")
    fun cinemaShowtimesDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ScreenDestination.CINEMA_SHOW_TIMES)

    @JvmStatic
    @DeepLink("sampleapp://films.example/movie/{movie-id}/showtimes")
    fun dalvaVoDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ScreenDestination.FILM_SHOW_TIMES)

    /**
     * A literal path that the cinema/{cinema-id} pattern would also fit, with voucher as the id;
     * it carries no placeholder, so extras hold no cinema-id.
     */
    @JvmStatic
    @DeepLink("sampleapp://films.example/cinema/voucher")
    fun voucherCodeDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ScreenDestination.VOUCHER_CODE)

    @JvmStatic
    @DeepLink("sampleapp://films.example/cinema/{cinema-id}")
    fun belsaTecDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ScreenDestination.CINEMA_DETAILS)

    @JvmStatic
    @DeepLink("sampleapp://films.example/movie/{movie-id}")
    fun filmDetailsDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ScreenDestination.FILM_DETAILS)

    @JvmStatic
    @DeepLink("sampleapp://films.example/video/{filename}")
    fun campaignVideosDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ScreenDestination.CAMPAIGN_VIDEOS)

    @JvmStatic
    @DeepLink("sampleapp://films.example/find-out-more")
    fun moviesFindOutMoreDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ScreenDestination.FIND_OUT_MORE)

    /**
     * Matches the bare host path only; any longer path needs its own pattern above.
     */
    @JvmStatic
    @DeepLink("sampleapp://films.example/")
    fun homeDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ScreenDestination.HOME)
}
