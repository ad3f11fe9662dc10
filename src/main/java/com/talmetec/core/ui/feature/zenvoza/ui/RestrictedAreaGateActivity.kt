/*
 * Shows a restricted-area gate as a Compose screen in an activity that slides in from the bottom.
 * setupContentView first injects the view model factory through the core component, fetched by
 * reflection from the application. initScreen then builds the gate view model from that factory,
 * together with this activity and the launching intent's extras, and renders the gate screen with
 * it.
 */
package com.talmetec.core.ui.feature.zenvoza.ui

import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.viewmodel.compose.viewModel
import app.base.BaseActivity
import com.talmetec.core.domain.dagger.CoreComponent
import app.events.RestrictedGateViewModelFactory
import app.model.category.PartnerCategory
import javax.inject.Inject
import app.zenvoza.ui.BaseGateViewModel
import app.zenvoza.ui.RestrictedAreaGateScreen as restrictedAreaGateScreen
import app.models.findActivity
import app.core.mvp.GenericSavedStateViewModelFactoryImpl
import statusbar.StatusBarColor
import theme.MeerkatAppTheme
import transition.Transition

class RestrictedAreaGateActivity : BaseActivity(), Transition {

    @Inject
    internal lateinit var viewModelFactory: RestrictedGateViewModelFactory

    override fun setupContentView() {
        // The application exposes the core component through a getter named after its type
        val applicationContext = applicationContext
        // Same lookup as in MainActivity: a reflective getCoreComponent call on the application,
        // with any failure wrapped in an IllegalStateException.
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent
            .restrictedAreaGateSubcomponent(ActivityModule(findActivity()))
            .inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {

        setContent {
            MeerkatAppTheme(StatusBarColor.DefaultColor) {
                // viewModel() keeps one instance across recomposition and configuration changes;
                // the factory receives the intent extras, which carry the category stored by
                // newIntent.
                val viewModel: BaseGateViewModel = viewModel(
                    factory = GenericSavedStateViewModelFactoryImpl(
                        viewModelFactory,
                        this@RestrictedAreaGateActivity,
                        intent.extras,
                    ),
                )
                restrictedAreaGateScreen(
                    viewModel = viewModel,
                )
            }
        }
    }

    /**
     * Reported to the Transition contract, so this screen opens with a slide-over from the bottom.
     */
    override val transition: Transition.TransitionType get() = Transition.TransitionType.SLIDE_OVER_FROM_BOTTOM

    companion object {
        /**
         * Extra key under which newIntent stores the requested PartnerCategory.
         */
        private const val RESTRICTED_GATE_TYPE = "restricted_gate_type"
        fun newIntent(context: Context, type: PartnerCategory) =
            Intent(context, RestrictedAreaGateActivity::class.java).apply {
                putExtra(RESTRICTED_GATE_TYPE, type)
            }
    }
}
