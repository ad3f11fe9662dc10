/*
 * Provides the previous-quotes entry for a screen entry list. On construction it finds the
 * dependency component on the application object by reflection and injects the view-model factory.
 * show then builds the view model and renders it, and prepare asks that view model to reload. show
 * must run before prepare, because viewModel is assigned only inside show.
 */
package di.profile

import melnorex.ActivityModule
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.models.findActivity
import com.talmetec.autocheck.dalnovo.feature.compare.common.di.DalnoVoComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import navigation2.ScreenEntryProvider

class PreviousQuotesWidget(private val context: Context) : ScreenEntryProvider.ScreenEntry {

    init {
        val applicationContext = context.applicationContext
        // The application exposes the component through a getter named after the component type.
        val getterName = "get" + DalnoVoComponent::class.java.simpleName
        // Any failure of the lookup, the invocation or the cast is rethrown as
        // IllegalStateException naming the getter, so a missing component fails construction.
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as DalnoVoComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.createFeature(module = ActivityModule(context.findActivity())).inject(target = this)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PreviousQuoteViewModel

    private var ready = false

    override val key = "previous-quotes"

    override val isBlocking get() = ready

    @Composable
    override fun show(
        modifier: Modifier,
        readyCallback: () -> Unit,
    ) {
        viewModel = viewModel(
            factory = viewModelFactory,
        )
        // Keyed on Unit, the collector starts once for the composition and calls readyCallback for
        // every emitted effect, not just the first.
        LaunchedEffect(Unit) {
            viewModel.effects.collectLatest {
                readyCallback()
            }
        }
        PreviousQuote(viewModel = viewModel, modifier = modifier)
    }

    override suspend fun prepare() {
        viewModel.refresh()
    }
}
