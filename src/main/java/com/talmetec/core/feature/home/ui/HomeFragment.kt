/*
 * Hosts the home screen as Compose content inside a fragment. Dependencies are injected in
 * onAttach, which runs before onCreateView uses the injected factory to build the screen's view
 * model.
 */
package com.talmetec.core.feature.home.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.activity2.HomeSubcomponent
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.ViewInsetsBinder
import androidx.compose.material.MaterialTheme as AppTheme
import home.di.HomeScreen
import javax.inject.Inject
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as ScreenTheme

class HomeFragment : BaseFragment(), ViewInsetsBinder {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context is cast to BaseActivity, so attaching to any other kind of activity
        // throws ClassCastException.
        HomeSubcomponent
            .create(context as BaseActivity)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The status bar colour is read from the theme's background colour.
                ScreenTheme(
                    statusBarColor = StatusBarColor.CustomColor { AppTheme.colors.background },
                ) {
                    // The view model is built by the injected factory and kept by the nearest view
                    // model store owner, so recompositions reuse it.
                    HomeScreen(viewModel = viewModel(factory = viewModelFactory))
                }
            }
        }

    companion object
}
