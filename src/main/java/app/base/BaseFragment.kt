package app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import analytics.tracking2.ScreenViewTracker
import java.io.Serializable
import javax.inject.Inject

/**
 * The base of the app's fragments: reports a screen view each time the fragment resumes, and
 * builds the deep-link intents of the screen it shows.
 */
abstract class BaseFragment : Fragment, DeepLinkIntentDelegate {

    @Inject
    lateinit var coreDelegateFactory: DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory

    @Inject
    lateinit var injectedComponent: ScreenViewTracker

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    override fun onResume() {
        super.onResume()
        injectedComponent.trackScreenView(javaClass.simpleName)
    }

    override fun <T : Serializable> createDeepLinkIntent(context: Context, extras: Bundle, deepLinkType: T): Intent {
        return coreDelegateFactory.create(requireActivity()).createDeepLinkIntent(context, extras, deepLinkType)
    }
}
