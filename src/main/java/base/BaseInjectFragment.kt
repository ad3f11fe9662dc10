package base

import android.content.Context
import app.movies.di.MoviesSubcomponent
import movies.MoviesComponentAccess

/**
 * The base of the movies fragments: each injects itself from the movies subcomponent of its
 * activity when it is attached, before its view is created.
 */
abstract class BaseInjectFragment : app.base.BaseFragment() {

    abstract fun inject(component: MoviesSubcomponent)

    override fun onAttach(context: Context) {
        inject(MoviesComponentAccess.getMovieRepository(context))
        super.onAttach(context)
    }
}
