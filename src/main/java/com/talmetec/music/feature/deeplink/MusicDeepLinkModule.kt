/*
 * Maps the three events links to intents from DeepLinkUtils.createIntent, each tagged with a
 * DeepLinkType; the dispatcher puts the path's eventId into extras.
 */
package com.talmetec.music.feature.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.deeplink2.DeepLinkUtils
import app.music.deeplink.DeepLinkType
import com.airbnb.deeplinkdispatch.DeepLink
import com.airbnb.deeplinkdispatch.DeepLinkModule
import kotlin.jvm.JvmStatic

/**
 * The music links of MusicDeepLinkRegistry; each hands its DeepLinkType to the receiving screen,
 * where MusicDeepLinkNavigation routes it.
 */
@DeepLinkModule
object MusicDeepLinkModule {

    /**
     * The post and pre patterns differ only in their first segment, which picks POST_EVENT or
     * PRE_EVENT.
     */
    @JvmStatic
    @DeepLink("exampleapp://events.example/post-event/{eventId}")
    fun meerkatMusicPostEventDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, DeepLinkType.POST_EVENT)

    @JvmStatic
    @DeepLink("exampleapp://events.example/pre-event/{eventId}")
    fun meerkatMusicPreEventDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, DeepLinkType.PRE_EVENT)

    /**
     * A fixed path with no eventId, tagged LOGIN_GATE rather than an event type.
     */
    @JvmStatic
    @DeepLink("exampleapp://events.example/zenvoza")
    fun meerkatMusicPreEventZenvoZaDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, DeepLinkType.LOGIN_GATE)
}
