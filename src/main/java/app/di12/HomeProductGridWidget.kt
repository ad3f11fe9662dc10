/*
 * Provides the product grid as a screen entry keyed product-grid: construction injects a view
 * model factory from the application's component, show creates the view model and calls
 * readyCallback on each view model event, and prepare refreshes the view model.
 */
package app.di12

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talmetec.compare.domain.dagger.CompareComponent
import app.models.findActivity
import melnorex.ActivityModule
import navigation2.ScreenEntryProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class HomeProductGridWidget(context: Context) : ScreenEntryProvider.ScreenEntry {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: HomeBaseViewModel

    private var isReady = false

    init {
        // The application exposes its CompareComponent through a getter that is looked up by name
        val applicationContext = context.applicationContext
        // With the simple class name, the getter looked up is getCompareComponent; any failure to
        // find it, invoke it or cast its result is rethrown as IllegalStateException.
        val getterName = "get" + CompareComponent::class.java.simpleName
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CompareComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Injection fills viewModelFactory, which show needs; if provideComparison returns null,
        // the !! makes construction fail here.
        component.provideComparison(ActivityModule(context.findActivity()))!!.inject(this)
    }

    override val key: String = "product-grid"

    /**
     * viewModel is only assigned in show, so calling prepare before show throws
     * UninitializedPropertyAccessException.
     */
    override suspend fun prepare() {
        viewModel.refresh()
    }

    override val isBlocking get() = isReady

    @Composable
    override fun show(modifier: Modifier, readyCallback: () -> Unit) {
        viewModel = viewModel(factory = viewModelFactory)

        LaunchedEffect(Unit) {
            viewModel.eventFlow.collectLatest {
                readyCallback()
            }
        }

        HomeProductGrid(
            viewModel = viewModel,
            modifier = modifier
        )
    }
}
