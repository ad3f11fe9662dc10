/*
 * Hosts AccountScreen in a ComposeView. onAttach finds the application's AccountComponent by
 * reflection and injects viewModelFactory through the account subcomponent, and onCreateView
 * builds the view model from that factory. Injection sits in onAttach because onAttach runs before
 * onCreateView, so the lateinit factory is already set when composition reads it.
 */
package com.talmetec.account.feature.account.ui

import account.screen.AccountScreen
import account.screen.AccountViewModelBase
import melnorex.ActivityModule
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.base.BaseFragment
import com.talmetec.account.feature.common.di.AccountComponent
import statusbar.StatusBarColor
import javax.inject.Inject
import theme.MeerkatAppTheme as AppTheme

class AccountFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application exposes the component through a "get<ComponentName>" accessor
        val appContext = context.applicationContext
        val accessorName = "get" + AccountComponent::class.java.simpleName
        val component = try {
            appContext.javaClass.getMethod(accessorName).invoke(appContext) as AccountComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $accessorName", e)
        }
        // ActivityModule is built from the host activity, not the fragment. requireActivity()
        // throws if the fragment is unattached, but after super.onAttach it is attached.
        component.injectAccountFragment(ActivityModule(requireActivity())).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AppTheme(StatusBarColor.DefaultColor) {

                // The view model is scoped to the nearest ViewModelStoreOwner in the composition,
                // so the same instance survives recomposition.
                val accountViewModel: AccountViewModelBase = viewModel(
                    factory = viewModelFactory
                )

                AccountScreen(accountViewModel)

            }
        }
    }
}
