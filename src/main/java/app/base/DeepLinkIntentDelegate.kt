/*
 * Builds an Intent from a context, extras and any Serializable deep-link type. The nested fun
 * interface creates one delegate per activity.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.io.Serializable

interface DeepLinkIntentDelegate {

    fun <T : Serializable> createDeepLinkIntent(context: Context, extras: Bundle, deepLinkType: T): Intent

    fun interface DeepLinkIntentDelegateFactory {
        fun create(activity: Activity): DeepLinkIntentDelegate
    }
}
