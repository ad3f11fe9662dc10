/*
 * Supplies a composable feature entry that shows the product journey list. On construction it
 * reaches the application's CompareComponent by reflection, derives an activity-scoped component
 * from it and injects the view model factory, so viewModelFactory is set before show can run. show
 * then builds ProductsViewModel through that factory and hands it to ProductJourneyList, while
 * label always returns the fixed key.
 */
package app.injection.lifecycle

import melnorex.ActivityModule
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.models.findActivity
import app.alnotix.ProductJourneyList
import app.alnotix.ProductsViewModel
import com.talmetec.compare.domain.dagger.CompareComponent
import javax.inject.Inject
import navigation2.FeatureEntryProvider

class ProductJourneyListWidget(context: Context) : FeatureEntryProvider.FeatureEntry {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val journeyKey: String

    init {
        val appContext = context.applicationContext
        // The application exposes the component through a "get<ComponentName>" accessor
        val methodName = "get${CompareComponent::class.java.simpleName}"
        // A failed lookup, invocation or cast becomes an IllegalStateException naming the
        // accessor, so a misconfigured application fails at construction rather than later in
        // show.
        val componentProvider = try {
            appContext::class.java.getMethod(methodName).invoke(appContext) as CompareComponent
        } catch (exception: Exception) {
            throw IllegalStateException("Unable to find $methodName", exception)
        }
        val componentBuilder = componentProvider.provideVehicle(
            ActivityModule(context.findActivity())
        )
        componentBuilder!!.inject(this)
        journeyKey = "product-list"
    }

    override val label: String get() = journeyKey

    @Composable
    override fun show(modifier: Modifier) {
        val viewModel: ProductsViewModel = viewModel<ProductsViewModel>(
            factory = viewModelFactory
        )
        ProductJourneyList(viewModel = viewModel)
    }
}
