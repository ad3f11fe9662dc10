/*
 * Registers a DeepLinkDispatch handler: the /energynative path under the products prefix maps to a
 * static factory. The factory builds its Intent through DeepLinkUtils for the ENERGY_NATIVE target
 * and passes along the extras the dispatcher supplies.
 */
package com.talmetec.services.feature.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.deeplinkdispatch.DeepLinkModule
import com.airbnb.deeplinkdispatch.DeepLinkSpec
import app.deeplink2.DeepLinkUtils
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

@DeepLinkModule
object ServicesDeepLinkModule {

    @ServicesDeepLink("/energynative")
    @JvmStatic
    fun energyNativeDeepLinkIntent(context: Context, extras: Bundle): Intent {
        return DeepLinkUtils.createIntent(context, extras, DeepLinkTarget.ENERGY_NATIVE)
    }

    /**
     * Deep link paths handled by this module; each value is appended to the products prefix.
     */
    @DeepLinkSpec(prefix = ["exampleapp://products"])
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ServicesDeepLink(
        vararg val value: String
    )
}
