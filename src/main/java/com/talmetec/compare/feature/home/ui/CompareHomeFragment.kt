package com.talmetec.compare.feature.home.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.base.BaseFragment
import app.core.wiring.UiContractsHolder
import app.models.findActivity
import melnorex.ActivityModule
import com.talmetec.compare.domain.dagger.CompareComponent
import compare.home.BaseCompareHomeViewModel
import compare.home.UiEvent
import compare.home.UiState
import compare.home.CompareHomeScreen
import javax.inject.Inject
import statusbar.StatusBarColor
import theme.MeerkatAppTheme

/**
 * Builds the comparison home screen in Compose and switches its starting page from fragment
 * arguments.
 */
class CompareHomeFragment : BaseFragment() {

    @Inject
    lateinit var navigator: UiContractsHolder
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: BaseCompareHomeViewModel

    private var argumentsApplied = false

    /**
     * Injection happens here so that viewModelFactory is set before onCreateView reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The application exposes each Dagger component through a "get<ComponentName>" method.
        val applicationContext = context.applicationContext
        // For example, this gives "getCompareComponent".
        val getterName = "get" + CompareComponent::class.java.simpleName
        val component: CompareComponent = try {
            // A missing getter, a failed call or a result of another type all end up in the catch
            // below as an IllegalStateException.
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CompareComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        val activityModule = ActivityModule(context.findActivity())

        // The !! throws a NullPointerException if provideDetails returns null.
        component
            .provideDetails(activityModule)!!
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                // viewModel() returns the same instance for this owner on each recomposition, and
                // the field must be set before applyArguments uses it below.
                viewModel = viewModel(factory = viewModelFactory)
                MeerkatAppTheme(
                    statusBarColor = StatusBarColor.ThemeColor,
                ) {
                    CompareHomeScreen(
                        viewModel = viewModel,
                    )
                }
                // The flag stops recompositions, or a view rebuilt on the same fragment instance,
                // from reapplying the arguments. The savedInstanceState check skips them after a
                // restore, where the restored state is kept.
                if (!argumentsApplied && savedInstanceState == null) {
                    argumentsApplied = true
                    applyArguments(arguments)
                }
            }
        }
    }

    private fun applyArguments(args: Bundle?) {
        // With no arguments, the view model keeps its default page.
        args ?: return

        // Only the first true flag applies, so if both flags are set, Products wins.
        when {
            args.getBoolean("COMPARE SHOW PRODUCTS", false) -> {
                viewModel.handleEvent(UiEvent.OnPageSelected(UiState.Page.Products))
            }
            args.getBoolean("COMPARE SHOW QUOTES", false) -> {
                viewModel.handleEvent(UiEvent.OnPageSelected(UiState.Page.DalnoVo))
            }
        }
    }

}
