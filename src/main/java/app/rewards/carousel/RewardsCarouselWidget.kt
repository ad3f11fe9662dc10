/*
 * Hosts the rewards carousel as a screen entry. Construction injects a view-model factory from the
 * application's component. show builds the view model and renders it, and prepare triggers a
 * reload. Because viewModel is only assigned inside show, prepare must not run before show has
 * composed once.
 */
package app.rewards.carousel

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.domain.dagger.CoreComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import navigation2.ScreenEntryProvider

class RewardsCarouselWidget(private val context: Context) : ScreenEntryProvider.ScreenEntry {

    init {
        val activity = context.findActivity()
        val applicationContext = activity.applicationContext
        // The application exposes its CoreComponent through a getter looked up by name
        val getterName = "get" + CoreComponent::class.java.simpleName
        // Any failure to find, call or cast the getter becomes an IllegalStateException that names
        // the getter.
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent
            .rewardsCarouselSubcomponent(ActivityModule(activity.findActivity()))
            .inject(this)
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: RewardsCarouselViewModel

    override val key = "membership-rewards"

    override val isBlocking = false

    override suspend fun prepare() {
        viewModel.signOut()
    }

    @Composable
    override fun show(modifier: Modifier, readyCallback: () -> Unit) {
        viewModel = viewModel<RewardsCarouselViewModel>(factory = viewModelFactory)
        // readyCallback runs on every emission from events, so each reload signals readiness
        // again. The effect starts once per entry into composition.
        LaunchedEffect(Unit) { viewModel.events.collectLatest { readyCallback.invoke() } }
        RewardsCarousel(viewModel, modifier)
    }
}
