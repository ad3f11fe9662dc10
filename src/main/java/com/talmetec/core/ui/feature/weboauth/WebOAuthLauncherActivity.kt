/*
 * Activity that hosts the web OAuth screen for either signing in or signing out. createIntent
 * records the requested IntentType and whether the caller is the startup activity.
 * setupContentView injects the view model factory through a CoreComponent found by reflection, and
 * initScreen uses that factory to build a SignOutViewModel for the Compose screen.
 */
package com.talmetec.core.ui.feature.weboauth

import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.base.BaseActivity
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.ui.feature.startup.StartupActivity
import javax.inject.Inject
import statusbar.StatusBarColor
import app.di.core.makeStatusBarTransparent
import app.models.findActivity
import theme.MeerkatAppTheme as AppTheme
import transition.Transition
import app.webauth.SignOutViewModel
import app.webauth.WebOAuthScreen

class WebOAuthLauncherActivity : BaseActivity(), Transition {

    enum class IntentType {
        SIGN_IN,
        SIGN_OUT
    }

    companion object {
        fun createIntent(context: Context, intentType: IntentType): Intent {
            return Intent(context, WebOAuthLauncherActivity::class.java)
                .putExtra("intentType", intentType)
                .putExtra("isFromStartUp", context is StartupActivity)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val transition = Transition.TransitionType.FADE

    override fun setupContentView() {
        // The application exposes CoreComponent through a get<ComponentName>() method
        val appContext = applicationContext
        // Same lookup as in the web page widget: the application must expose a public
        // "getCoreComponent" method.
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            appContext.javaClass.getMethod(getterName).invoke(appContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Injection happens here, so viewModelFactory has to be set before the composition below
        // reads it.
        coreComponent.webComponent(ActivityModule(findActivity())).injectWebOAuthLauncher(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        // A missing extra or SIGN_IN both give false, so only an explicit SIGN_OUT starts the
        // sign-out flow.
        val isSignout = intent.getSerializableExtra("intentType") == IntentType.SIGN_OUT
        // Defaults to false when the activity was started without createIntent.
        val isFromStartUp =intent.getBooleanExtra("isFromStartUp", false)

        makeStatusBarTransparent()


        setContent {
            AppTheme(
                statusBarColor = StatusBarColor.ThemeColor
            ) {
                // Scoped to this activity, so recompositions and configuration changes reuse the
                // same view model.
                val signOutViewModel = viewModel<SignOutViewModel>(
                    factory = viewModelFactory
                )

                WebOAuthScreen(
                    viewModel = signOutViewModel,
                    signOut = isSignout,
                    isFromStartup = isFromStartUp
                )
            }
        }
    }
}
