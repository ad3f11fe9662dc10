package com.talmetec.account.feature.account.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.deeplink.HelpSection
import app.deeplink2.DeepLinkUtils
import com.airbnb.deeplinkdispatch.DeepLink
import com.airbnb.deeplinkdispatch.DeepLinkModule
import kotlin.jvm.JvmStatic

/**
 * The account links of app.deeplink.DeepLinkRegistry; each hands its HelpSection to the receiving
 * screen, where AccountNavigation's gate opens it.
 */
@DeepLinkModule
object AccountDeepLinkModule {

    @JvmStatic
    @DeepLink("exampleapp://films.example/account")
    fun accountScreenDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, HelpSection.Account)

    @JvmStatic
    @DeepLink("exampleapp://films.example/help")
    fun helpDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, HelpSection.Help)
}
