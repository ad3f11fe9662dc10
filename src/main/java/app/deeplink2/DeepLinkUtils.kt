/*
 * Deep-link helpers built on DeepLinkDispatch. createIntent lets the fragment in the content
 * container, or else the activity itself, build the intent. createHandler wraps a URL in a router
 * only when one of the given registries supports it. A null result tells callers such as
 * resolveUrl that the URL is not handled.
 */
package app.deeplink2

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.base.DeepLinkIntentDelegate
import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate
import com.airbnb.deeplinkdispatch.BaseRegistry
import android.content.Intent
import java.io.Serializable
import kotlin.jvm.JvmStatic
import navigation2.ActivityRouter

object DeepLinkUtils {

    @JvmStatic
    fun <T : Serializable> createIntent(context: Context, extras: Bundle, deepLinkType: T): Intent {
        // The context must be a FragmentActivity, and the chosen fragment or activity must
        // implement DeepLinkIntentDelegate, or the cast throws.
        val fragment = (context as FragmentActivity).supportFragmentManager.findFragmentById(android.R.id.content)
        val delegate = if (fragment != null) fragment as DeepLinkIntentDelegate else context as DeepLinkIntentDelegate
        return delegate.createDeepLinkIntent(context, extras, deepLinkType)
    }

    fun createHandler(url: String, vararg deepLinkRegistries: BaseRegistry): ActivityRouter? {
        val deepLinkRegistryList = deepLinkRegistries.asList()
        val delegate = BaseDeepLinkDelegate(deepLinkRegistryList)
        // Returns null when none of the registries matches the URL.
        return if (delegate.supportsUri(url)) UrlDeepLinkHandler(delegate, url) else null
    }
}
