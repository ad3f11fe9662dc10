/*
 * Shows the movie search screen through Compose. viewModelFactory is a lateinit field filled by
 * the Dagger call in inject, and it must be set before the content composes, or reading it throws.
 * The returned view is a ComposeView that wraps MoviesSearchScreen in the app theme with the theme
 * status bar colour and passes it a BaseSearchViewModel made by that factory.
 */
package movies.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import base.BaseInjectFragment
import app.movies.di.MoviesSubcomponent
import javax.inject.Inject
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme

class MoviesSearchFragment : BaseInjectFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun inject(component: MoviesSubcomponent) {
        component.injectMoviesFragment(fragment = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(statusBarColor = StatusBarColor.ThemeColor) {
                    // viewModel() ties the instance to the owner, so recomposition reuses the same
                    // view model.
                    val viewModel: BaseSearchViewModel = viewModel(factory = viewModelFactory)
                    MoviesSearchScreen(
                        searchViewModel = viewModel,
                        context = requireContext()
                    )
                }
            }
        }
    }
}
