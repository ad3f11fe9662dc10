/*
 * Reaches the movies component through the application context and builds from it a subcomponent
 * bound to the activity found from the context.
 */
package movies

import melnorex.ActivityModule
import android.content.Context
import app.models.findActivity
import app.movies.di.MoviesSubcomponent
import com.talmetec.movies.dagger.application.MoviesComponent

object MoviesComponentAccess {
    /**
     * Throws ClassCastException unless the application context implements MoviesComponentProvider.
     */
    fun getMoviesComponent(context: Context): MoviesComponent =
        (context.applicationContext as MoviesComponentProvider).getMoviesComponent()

    fun getMovieRepository(context: Context): MoviesSubcomponent =
        getMoviesComponent(context).createMoviesSubcomponent(context.findActivity().let(::ActivityModule))
}
