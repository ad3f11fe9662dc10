/*
 * Builds the About screen. setupContentView finds the application's AccountComponent by reflection
 * and injects viewModelFactory through the about subcomponent. initScreen then hosts AboutScreen
 * in Compose, using a view model built by that factory. Because viewModelFactory is lateinit,
 * injection must have run before the composition first reads it.
 */
package com.talmetec.account.feature.about

import about2.AboutViewModelBase
import aboutui.AboutScreen
import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.base.BaseActivity
import com.talmetec.account.feature.common.di.AccountComponent
import androidx.activity.compose.setContent
import statusbar.StatusBarColor
import javax.inject.Inject
import theme.MeerkatAppTheme as AppTheme
import transition.Transition
import transition.TransitionDefaults

class AboutActivity : BaseActivity(), Transition {
    companion object Launcher {
        fun createIntent(context: Context) = Intent(context, AboutActivity::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun setupContentView() {
        // The application exposes the component through a "get<ComponentName>" accessor
        val appContext = applicationContext
        // Here the simple name gives "getAccountComponent", so renaming the interface changes
        // which method the application must expose.
        val accessorName = "get" + AccountComponent::class.java.simpleName
        val component = try {
            appContext.javaClass.getMethod(accessorName).invoke(appContext) as AccountComponent
        } catch (e: Exception) {
            // A missing accessor (NoSuchMethodException) and a result of another type
            // (ClassCastException) both end here, wrapped with the name that was looked up.
            throw IllegalStateException("Unable to find $accessorName", e)
        }
        component.injectAboutActivity(ActivityModule(this)).inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContent {
            AppTheme(StatusBarColor.DefaultColor) {
                // The view model comes from the activity's ViewModelStore, so recomposition reuses
                // the same instance instead of calling the factory again.
                val aboutViewModel: AboutViewModelBase = viewModel(factory = viewModelFactory)
                AboutScreen(aboutViewModel)
            }
        }
    }

    override val transition: Transition.TransitionType get() = TransitionDefaults.Base(this)
}
