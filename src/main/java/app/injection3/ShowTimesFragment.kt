/*
 * Shows the showtimes search screen as Compose content. The fragment is injected through the
 * movies subcomponent. A saved-state view model built from the injected factory, this fragment and
 * its arguments then draws the screen inside the app theme.
 */
package app.injection3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.mvp.GenericSavedStateViewModelFactoryImpl
import base.BaseInjectFragment
import app.dalvavo.ShowtimeSearchViewModel
import app.dalvavo.ShowtimesViewModelFactory
import app.dalvavo.showMovieShowTimesScreen
import app.movies.di.MoviesSubcomponent
import javax.inject.Inject
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme

class ShowTimesFragment : BaseInjectFragment() {

    /**
     * Read only inside setContent, so it must be injected by then; reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ShowtimesViewModelFactory

    override fun inject(component: MoviesSubcomponent) {
        component.injectMovieShowTimesFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext())
        .apply {
            setContent {
                AppTheme(StatusBarColor.ThemeColor) {
                    // viewModel() keeps one instance per ViewModelStoreOwner, so recomposition
                    // reuses it, and the factory runs only when no instance exists yet.
                    val viewModel: ShowtimeSearchViewModel = viewModel(
                        factory = GenericSavedStateViewModelFactoryImpl(
                            viewModelFactory,
                            this@ShowTimesFragment,
                            arguments
                        )
                    )

                    // Draws the screen from the view model's state; the theme wraps it so the
                    // status bar follows the theme colour.
                    viewModel.showMovieShowTimesScreen()
                }
            }
        }
}
