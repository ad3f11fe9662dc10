/*
 * Launch activity that gets its ViewModel factory from a CoreComponent found on the application by
 * reflection. It draws the Compose StartupScreen only when it is the root of its task, and
 * otherwise logs and finishes. It turns deep links off and keeps the newest delivered intent.
 */
package com.talmetec.core.ui.feature.startup

import melnorex.ActivityModule
import app.models.findActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.services2.SoftUpgradeViewModel
import app.base.BaseActivity
import app.base.SecurityState
import com.talmetec.core.domain.dagger.CoreComponent
import javax.inject.Inject
import startup.StartupScreen
import startup.StartupViewModel
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme

class StartupActivity : BaseActivity() {

    override val securityState: SecurityState
        get() = SecurityState.RestrictedState

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is set once in initScreen from isTaskRoot and is not read anywhere else in this class.
     */
    private var isRootTask: Boolean = false

    override fun setupContentView() {
        // The application exposes its CoreComponent through a "get" + class name accessor
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // This injects viewModelFactory, which the composition in initScreen needs.
        coreComponent.startupSubcomponent(ActivityModule(findActivity())).inject(this)
    }

    @SuppressLint("LogNotTimber")
    override fun initScreen(savedInstanceState: Bundle?) {
        isRootTask = isTaskRoot

        // An instance that is not the task root finishes right away without setting any content.
        if (isRootTask) {
            setContent {
                AppTheme(StatusBarColor.ThemeColor) {
                    val viewModel: StartupViewModel =
                        viewModel(factory = viewModelFactory)
                    val softUpgradeViewModel: SoftUpgradeViewModel =
                        viewModel(factory = viewModelFactory)
                    StartupScreen(
                        viewModel = viewModel,
                        softUpgradeViewModel = softUpgradeViewModel
                    )
                }
            }
        } else {

            Log.e("StartupActivity", "Closing the due to not being root task")
            finish()
        }
    }

    override fun shouldAllowDeepLinks(): Boolean {
        return false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls return this newest intent
        // instead of the launching one.
        setIntent(intent)
    }
}
