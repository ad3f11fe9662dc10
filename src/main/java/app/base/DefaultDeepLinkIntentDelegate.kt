package app.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.core.StartupState
import com.talmetec.core.ui.feature.deeplink.DeepLinkActivity
import dagger.Lazy
import java.io.Serializable
import javax.inject.Inject

/**
 * Builds the intent that a deep link opens: the link activity, which routes its type, once start-up is
 * complete, else the app's launcher, which runs start-up first. Either way the intent carries the
 * link's extras, the deep-link flag and its type.
 */
class DefaultDeepLinkIntentDelegate(
    private val activity: Activity,
    private val startupState: Lazy<StartupState>
) : DeepLinkIntentDelegate {

    override fun <T : Serializable> createDeepLinkIntent(context: Context, extras: Bundle, deepLinkType: T): Intent {
        val intent = if (startupState.get().isComplete()) {
            Intent(context, DeepLinkActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent(context, activity.javaClass)
        }
        return intent.putExtras(extras)
            .putExtra("is_deep_link_flag", true)
            .putExtra("DEEP_LINK_TYPE", deepLinkType)
    }

    class Factory @Inject constructor(
        private val startupState: Lazy<StartupState>
    ) : DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory {

        override fun create(activity: Activity): DeepLinkIntentDelegate = DefaultDeepLinkIntentDelegate(activity, startupState)
    }
}
