/*
 * Builds a screen entry that shows the rewards launchpad from an injected view model. Construction
 * finds the application's rewards component by reflection, creates a feature subcomponent bound to
 * the hosting activity, and injects the view-model factory. show() assigns the view model and
 * forwards each of its events to the ready callback. prepare() refreshes that same view model, so
 * show() must have run first or the lateinit access throws.
 */
package rewards

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.rewards.domain.dagger.RewardsComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import navigation2.ScreenEntryProvider

class RewardsWidget(context: Context) : ScreenEntryProvider.ScreenEntry {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: CardsViewModel
    private val shortcutId: String = "rewards-shortcut"

    private var ready: Boolean = false

    init {
        val applicationContext = context.applicationContext
        val applicationContextClass = applicationContext.javaClass

        // The getter name is "get" plus the component's simple class name, for example
        // getRewardsComponent, looked up as a public no-argument method on the application class.
        val methodName = "get${RewardsComponent::class.java.simpleName}"

        val appCoreComponent = try {
            applicationContextClass.getMethod(methodName)
                .invoke(applicationContext) as RewardsComponent
        } catch (e: Exception) {
            // A missing method, a failed invocation or a wrong return type all end here, so
            // constructing the widget fails with the method name in the message.
            throw IllegalStateException("Unable to find $methodName", e)
        }

        val moduleComponent = appCoreComponent.createCoreFeatureSubcomponent(
            ActivityModule(context.findActivity())
        )

        // Injection runs in init so that viewModelFactory is set before show() first reads it.
        moduleComponent.inject(this)
    }

    override val key: String get() = shortcutId

    override suspend fun prepare() {
        viewModel.refresh()
    }

    override val isBlocking: Boolean get() = ready

    @Composable
    override fun show(modifier: Modifier, readyCallback: () -> Unit) {
        viewModel = viewModel(factory = viewModelFactory)
        // The Unit key starts collection once per entry into composition, and collectLatest calls
        // readyCallback for every event the view model emits.
        LaunchedEffect(Unit) {
            viewModel.observeEvents()
                .collectLatest {
                    readyCallback()
                }
        }

        RewardsLaunchpad(
            viewModel = viewModel,
            modifier = modifier
        )
    }
}
