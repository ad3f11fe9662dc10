/*
 * Provides the cross-sell screen entry by injecting a view model factory from the application's
 * Dagger component, which it finds through reflection. The view model is created only inside show.
 * There, a LaunchedEffect turns each signal from the view model into a readyCallback call. prepare
 * reloads the items through that same view model.
 */
package app.injection.views

import melnorex.ActivityModule
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.models.findActivity
import com.talmetec.compare.domain.dagger.CompareComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import navigation2.ScreenEntryProvider

class CrossSellWidget(
    context: Context,
) : ScreenEntryProvider.ScreenEntry {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * This is assigned only in show, so calling prepare before show throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CrossSellViewModel

    private var isReady: Boolean = false
    private val featureName: String = "cross-sell"

    init {
        // The application exposes its Dagger component through a getter named after the component type.
        val applicationContext = context.applicationContext
        // For example, this builds the name "getCompareComponent". getMethod finds only public
        // methods that take no arguments, and any reflection failure is rethrown as
        // IllegalStateException.
        val getterName = "get" + CompareComponent::class.java.simpleName
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CompareComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component
            .provideNavigation(ActivityModule(context.findActivity()))!!
            .inject(this)
    }

    override val key: String get() = featureName

    override suspend fun prepare() {
        viewModel.loadCrossSellItems()
    }

    override val isBlocking: Boolean get() = isReady

    @Composable
    override fun show(
        modifier: Modifier,
        readyCallback: () -> Unit,
    ) {
        viewModel = viewModel(
            factory = viewModelFactory,
        )
        // The Unit key keeps this collector alive for as long as the composable stays in
        // composition. Because of the replay, a signal emitted before collection began still
        // triggers readyCallback once.
        LaunchedEffect(Unit) {
            viewModel.signOutEvents.collectLatest {
                readyCallback()
            }
        }

        CrossSell(
            viewModel = viewModel,
            modifier = modifier,
        )
    }
}
