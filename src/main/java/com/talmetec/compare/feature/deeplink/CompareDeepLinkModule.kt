package com.talmetec.compare.feature.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.deeplink.registry.ProductListType
import app.deeplink2.DeepLinkUtils
import com.airbnb.deeplinkdispatch.DeepLink
import com.airbnb.deeplinkdispatch.DeepLinkModule
import kotlin.jvm.JvmStatic

/**
 * The compare links of CompareDeepLinkRegistry; each hands its ProductListType to the receiving
 * screen, where NavigationUiProvider's gate opens the list.
 */
@DeepLinkModule
object CompareDeepLinkModule {

    @JvmStatic
    @DeepLink("exampleapp://compare/dalnoVo")
    fun compareDalnoVoDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ProductListType.PREVIOUS_QUOTES)

    @JvmStatic
    @DeepLink("exampleapp://compare/products")
    fun compareProductsDeepLinkIntent(context: Context, extras: Bundle): Intent =
        DeepLinkUtils.createIntent(context, extras, ProductListType.PRODUCTS)
}
