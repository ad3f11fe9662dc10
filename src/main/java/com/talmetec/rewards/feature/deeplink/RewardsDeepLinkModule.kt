package com.talmetec.rewards.feature.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.deeplinkdispatch.DeepLink
import com.airbnb.deeplinkdispatch.DeepLinkModule
import app.deeplink2.DeepLinkUtils.createIntent
import links.RewardsDeepLinkType
import kotlin.jvm.JvmStatic

@DeepLinkModule
object RewardsDeepLinkModule {

    /**
     * JvmStatic exposes the function as a static JVM method for the deep link dispatcher.
     */
    @JvmStatic
    @DeepLink("exampleapp://rewards")
    fun rewardsHomeDeepLinkIntent(context: Context, extras: Bundle): Intent =
        createIntent(context, extras, RewardsDeepLinkType.HOME)
}
