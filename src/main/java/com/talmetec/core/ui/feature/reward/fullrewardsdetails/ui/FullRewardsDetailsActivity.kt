/*
 * Hosts the full rewards details Compose screen. setupContentView obtains the CoreComponent from
 * the application by reflection and injects the ViewModel factory. initScreen needs that factory
 * when it builds the UiStateViewModel inside the app theme and passes it to
 * FullRewardsDetailsScreen.
 */
package com.talmetec.core.ui.feature.reward.fullrewardsdetails.ui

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
import theme.MeerkatAppTheme
import javax.inject.Inject
import app.reward.FullRewardsDetailsScreen
import app.reward.UiStateViewModel
import statusbar.StatusBarColor

class FullRewardsDetailsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun setupContentView() {
        val context = applicationContext
        // The application exposes its CoreComponent through a getter looked up by name
        val getterName = "get" + CoreComponent::class.java.simpleName
        // Any failure to find, call or cast the getter becomes IllegalStateException naming the
        // getter.
        val coreComponent = try {
            context.javaClass.getMethod(getterName).invoke(context) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent.fullRewardsDetailsComponent(ActivityModule(findActivity()))
            .inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContent {
            val themeColor = StatusBarColor.ThemeColor

            MeerkatAppTheme(statusBarColor = themeColor) {
                // viewModel() returns the instance already stored for this activity if there is
                // one. The injected factory is used only on first creation, so the state survives
                // recomposition and configuration changes.
                val viewModel: UiStateViewModel = viewModel(factory = viewModelFactory)
                FullRewardsDetailsScreen(viewModel)
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, FullRewardsDetailsActivity::class.java)
    }
}
