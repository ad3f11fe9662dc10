/*
 * Hosts the upgrade screen. setupContentView gets the application's CoreComponent by reflection
 * and uses its upgrade subcomponent to inject the ViewModel factory. initScreen then renders
 * UpgradeAppScreen with a presenter built by that factory, so injection must already have run or
 * the lateinit field throws.
 */
package com.talmetec.core.feature.upgrade.ui

import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.models.findActivity
import com.talmetec.core.domain.dagger.CoreComponent
import app.base.BaseActivity
import app.base.SecurityState
import theme.MeerkatAppTheme
import javax.inject.Inject
import statusbar.StatusBarColor
import app.pridelin.UpgradeAppBasePresenter
import app.upgrade.ui.UpgradeAppScreen

class UpgradeAppActivity : BaseActivity() {
    companion object {
        fun createIntent(
            context: Context
        ): Intent {
            return Intent(context, UpgradeAppActivity::class.java)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val securityState: SecurityState
        get() = SecurityState.RestrictedState

    override fun setupContentView() {
        // The application exposes its CoreComponent through a getter named after the type
        val getterName = "get" + CoreComponent::class.java.simpleName
        // getMethod only finds public methods. A missing getter, a failing call and a result that
        // is not a CoreComponent are all rethrown as IllegalStateException, with the cause kept.
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent
            .upgradeAppSubcomponent(ActivityModule(findActivity()))
            .inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContent {
            MeerkatAppTheme(
                StatusBarColor.ThemeColor
            ) {
                // viewModel() keeps one presenter per activity ViewModelStore across
                // recompositions, and the factory is only used to create it the first time.
                UpgradeAppScreen(
                    viewModel = (viewModel<UpgradeAppBasePresenter>(
                        factory = viewModelFactory
                    ))
                )
            }
        }
    }
}
