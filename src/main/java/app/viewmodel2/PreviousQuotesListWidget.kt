/*
 * Exposes a feature entry labelled "previous-quotes-list". On construction it finds a
 * DalnoVoComponent on the application object by reflection, builds a feature component with an
 * ActivityModule for the hosting activity, and injects the view-model factory into itself. show
 * then uses that factory to get a QuotesViewModel and renders PreviousQuotesList with it.
 * Injection must finish in init before show runs, because show reads the lateinit factory.
 */
package app.viewmodel2

import melnorex.ActivityModule
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.models.findActivity
import com.talmetec.autocheck.dalnovo.feature.compare.common.di.DalnoVoComponent
import javax.inject.Inject
import navigation2.FeatureEntryProvider.FeatureEntry

class PreviousQuotesListWidget(context: Context) : FeatureEntry {
    init {
        val applicationContext = context.applicationContext
        // The application exposes the component through a "get<ComponentName>" method
        val getterName = "get" + DalnoVoComponent::class.java.simpleName
        // Reflection builds the getter name from the class name, so renaming
        // DalnoVoComponent changes the method the application must expose.
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as DalnoVoComponent
        } catch (e: Exception) {
            // Any failure here becomes an IllegalStateException that keeps the original as its
            // cause. That covers a missing method, a failed invocation, or a return value that is
            // not a DalnoVoComponent.
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.createFeature(ActivityModule(context.findActivity()))
            .inject(this)
    }

    override val label: String = "previous-quotes-list"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Composable
    override fun show(modifier: Modifier) {
        // viewModel scopes the instance to the nearest ViewModelStoreOwner. Recompositions
        // therefore reuse the same view model, and the factory is only consulted when it is first
        // created.
        val viewModel: QuotesViewModel = viewModel(factory = viewModelFactory)
        PreviousQuotesList(
            viewModel = viewModel
        )
    }
}
