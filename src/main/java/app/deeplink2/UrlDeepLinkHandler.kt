/*
 * Dispatches a stored URL through a DeepLinkDispatch delegate, using an intent whose data is the
 * URL and whose extra records whether the main activity made the call. The dispatch result is only
 * logged.
 */
package app.deeplink2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate
import navigation2.ActivityRouter
import timber.log.Timber

class UrlDeepLinkHandler(
    private val delegate: BaseDeepLinkDelegate,
    private val url: String
) : ActivityRouter {

    override fun openMain(activity: Activity, wasCalledByMainActivity: Boolean) {
        val intent = Intent().apply {
            data = Uri.parse(url)
            putExtra("CALLED_BY_MAIN_ACTIVITY", wasCalledByMainActivity)
        }
        Timber.d("Deep link dispatched. Result: ${delegate.dispatchFrom(activity, intent)}")
    }
}
