/*
 * Registers link patterns with DeepLinkDispatch. Each annotated method turns one matched link into
 * an intent from DeepLinkUtils.createIntent, passing the link's extras and a DeepLinkTarget. The
 * target is the only thing that differs between the methods. JvmStatic exposes each method as a
 * static method on the object, which is the form the dispatcher calls.
 */
package com.talmetec.core.ui.feature.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.deeplink2.DeepLinkTarget
import app.deeplink2.DeepLinkUtils
import com.airbnb.deeplinkdispatch.DeepLink
import com.airbnb.deeplinkdispatch.DeepLinkModule
import kotlin.jvm.JvmStatic

/**
 * The core app's links; each one hands its target to the screen that receives the link.
 */
@DeepLinkModule
object CoreDeepLinkModule {

    @JvmStatic
    @DeepLink("sampleapp://push-notification-find-out-more")
    fun createPushConsent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, DeepLinkTarget.PUSH_CONSENT)

    @JvmStatic
    @DeepLink("sampleapp://rewards/find-out-more")
    fun createRewardsFindOutMore(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, DeepLinkTarget.REWARDS_FIND_OUT_MORE)

    /**
     * This is the one https pattern here; a match leads to the MAGIC_LINK target.
     */
    @JvmStatic
    @DeepLink("https://identity.sampleapp.example/set-password")
    fun createPostIDS4MagicLinkIntentProd(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, DeepLinkTarget.MAGIC_LINK)

    /**
     * The four oauth patterns share a host and differ only by path; each path maps to its own
     * WEB_AUTH redirect target, so a new redirect needs both a pattern and a target.
     */
    @JvmStatic
    @DeepLink("oauth://mobile.sampleapp.example/forgot-password")
    fun createForgotPassword(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, DeepLinkTarget.WEB_AUTH_FORGOT_PASSWORD_REDIRECT)

    @JvmStatic
    @DeepLink("oauth://mobile.sampleapp.example/registration")
    fun createAccount(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, DeepLinkTarget.WEB_AUTH_CREATE_ACCOUNT_REDIRECT)

    @JvmStatic
    @DeepLink("oauth://mobile.sampleapp.example/signin")
    fun createSignIn(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, DeepLinkTarget.WEB_AUTH_SIGN_IN_REDIRECT)

    @JvmStatic
    @DeepLink("oauth://mobile.sampleapp.example/signout")
    fun createSignOut(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, DeepLinkTarget.WEB_AUTH_SIGN_OUT_REDIRECT)
}
