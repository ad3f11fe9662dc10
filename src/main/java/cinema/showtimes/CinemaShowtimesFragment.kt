/*
 * Hosts the cinema showtimes screen in a Compose view. Once the movies subcomponent injects the
 * creator, onCreateView builds a ComposeView. Its content applies the app theme, gets the
 * showtimes view model through a saved-state factory and renders the screen with it.
 */
package cinema.showtimes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.mvp.GenericSavedStateViewModelFactoryImpl
import base.BaseInjectFragment
import app.movies.di.MoviesSubcomponent
import javax.inject.Inject
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme

class CinemaShowtimesFragment : BaseInjectFragment() {

    @Inject
    lateinit var viewModelFactory: CinemaShowtimesViewModelFactory

    override fun inject(component: MoviesSubcomponent) = component.injectCinemaShowtimesFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                AppTheme(statusBarColor = StatusBarColor.ThemeColor) {
                    // viewModel() keeps the instance in the current ViewModelStoreOwner, so
                    // recomposition reuses it. The injected creator must already be set here,
                    // because reading the lateinit field before injection throws.
                    val viewModel = viewModel<ShowtimesViewModel>(
                        factory = GenericSavedStateViewModelFactoryImpl(
                            viewModelFactory,
                            this@CinemaShowtimesFragment,
                            arguments
                        )
                    )

                    showCinemaShowtimesScreen(viewModel)
                }
            }
        }
    }
}
