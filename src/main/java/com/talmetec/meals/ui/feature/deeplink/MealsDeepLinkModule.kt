/*
 * Declares the meals deep link URI patterns for DeepLinkDispatch. Each annotated method builds the
 * Intent for one pattern through DeepLinkUtils.createIntent, and the methods differ only in the
 * ScreenName they pass. Several patterns share a screen: two lead to FIND_OUT_MORE and two to
 * HOME.
 */
package com.talmetec.meals.ui.feature.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.deeplink2.DeepLinkUtils
import com.airbnb.deeplinkdispatch.DeepLink
import com.airbnb.deeplinkdispatch.DeepLinkModule
import kotlin.jvm.JvmStatic
import meals.deeplink.ScreenName

/**
 * The meals links of MealsDeepLinkRegistry; each hands its ScreenName to the receiving screen,
 * where MealsDeepLinkFeature routes it.
 */
@DeepLinkModule
object MealsDeepLinkModule {

    /**
     * JvmStatic exposes each function as a static Java method on the object's class, so it can be
     * called without going through the object instance.
     */
    @JvmStatic
    @DeepLink("sampleapp://dining.example/coffee/nero/code")
    fun elsaRenCodeDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ScreenName.CAFFE_NERO_CODE)

    @JvmStatic
    @DeepLink("sampleapp://dining.example/coffee/nero/offer-details")
    fun elsaRenOfferDetailsDeeplinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ScreenName.COFFEE_FIND_OUT_MORE)

    @JvmStatic
    @DeepLink("sampleapp://dining.example/info/offerdetails")
    fun mealsOfferDetailsDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ScreenName.FIND_OUT_MORE)

    /**
     * The braces mark placeholders: for a matching link, the restaurantId, service and location
     * query values are placed in extras under those names before this method runs.
     */
    @JvmStatic
    @DeepLink("sampleapp://dining.example/restaurant?restaurantId={restaurantId}&service={service}&location={location}")
    fun restaurantDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ScreenName.RESTAURANT_DETAILS)

    @JvmStatic
    @DeepLink("sampleapp://dining.example/find-out-more")
    fun mealsFindOutMoreDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ScreenName.FIND_OUT_MORE)

    @JvmStatic
    @DeepLink("sampleapp://dining.example/")
    fun homeDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ScreenName.HOME)

    @JvmStatic
    @DeepLink("sampleapp://dining.example/membership-card")
    fun membershipCardDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ScreenName.MEMBERSHIP_CARD)

    @JvmStatic
    @DeepLink("sampleapp://dining.example/search")
    fun searchDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ScreenName.SEARCH)

    /**
     * The service placeholder matches a single path segment after the host, and its value reaches
     * the HOME screen through extras under the key service.
     */
    @JvmStatic
    @DeepLink("sampleapp://dining.example/{service}")
    fun homeTabsDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ScreenName.HOME)
}
