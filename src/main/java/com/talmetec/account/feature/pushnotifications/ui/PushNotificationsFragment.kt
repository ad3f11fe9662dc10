/*
 * Shows the push notifications screen in a fragment. onAttach looks up the account component on
 * the application by reflection and injects viewModelFactory through a push-notifications
 * subcomponent tied to the host activity. onCreateView returns a ComposeView that creates
 * BasePushNotificationsViewModel from that factory inside the app theme. onAttach precedes
 * onCreateView in the fragment lifecycle, so the lateinit factory is set before it is read.
 */
package com.talmetec.account.feature.pushnotifications.ui

import melnorex.ActivityModule
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talmetec.account.feature.common.di.AccountComponent
import javax.inject.Inject
import app.session2.BasePushNotificationsViewModel
import app.session2.PushNotificationsScreen
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme

class PushNotificationsFragment : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application exposes the account component through a getter looked up by name
        val applicationContext = context.applicationContext
        // For AccountComponent this yields getAccountComponent, a public no-argument method that
        // the application class must declare or inherit.
        val getterName = "get" + AccountComponent::class.java.simpleName
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as AccountComponent
        } catch (e: Exception) {
            // Every failure is wrapped here, including a null or wrong-typed result, so attach
            // fails at once.
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.createPushNotificationsSubcomponent(ActivityModule(requireActivity())).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(StatusBarColor.ThemeColor) {
                    val viewModel: BasePushNotificationsViewModel = viewModel(factory = viewModelFactory)
                    PushNotificationsScreen(viewModel)
                }
            }
        }
    }
}
