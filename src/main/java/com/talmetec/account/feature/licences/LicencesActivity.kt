/*
 * Shows the licences screen as an activity. setupContentView finds the account component on the
 * application by reflection and injects viewModelFactory through a licences subcomponent bound to
 * this activity. initScreen then sets Compose content that builds BaseLicencesViewModel from that
 * factory. initScreen must run only after injection, because reading the lateinit factory earlier
 * throws.
 */
package com.talmetec.account.feature.licences

import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.base.BaseActivity
import com.talmetec.account.feature.common.di.AccountComponent
import javax.inject.Inject
import app.inject.tracking.BaseLicencesViewModel
import licences.ui.LicencesScreen
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme
import transition.Transition
import transition.TransitionDefaults

class LicencesActivity : BaseActivity(), Transition {

    companion object {
        /**
         * This is an explicit intent with no extras, since nothing here reads any.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, LicencesActivity::class.java)
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The transition is computed again on each read rather than stored.
     */
    override val transition get() = TransitionDefaults.defaultTransition(this)

    override fun setupContentView() {
        // The application exposes the account component through a getter looked up by name
        val applicationContext = applicationContext
        val getterName = "get" + AccountComponent::class.java.simpleName
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as AccountComponent
        } catch (e: Exception) {
            // A missing, throwing or wrongly typed getter stops setup here instead of leaving the
            // factory unset.
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.createLicencesSubcomponent(ActivityModule(this)).inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContent {
            AppTheme(StatusBarColor.ThemeColor) {
                val viewModel: BaseLicencesViewModel = viewModel(factory = viewModelFactory)
                LicencesScreen(viewModel)
            }
        }
    }

}
